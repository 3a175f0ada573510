package com.github.ralmelia.spider.merge.XS.model;

import com.github.ralmelia.spider.merge.XS.reflect.TypeHolder;

import java.util.ArrayList;

/**
 * Subclassing keeps ArrayList<SiteGroup> as the recorded superclass type argument despite erasure.
 */
class ItemListToken extends TypeHolder<ArrayList<SiteGroup>> {
    public ItemListToken() {}
}

/*
 * Captures ArrayList<SiteGroup> as a run-time type so that SiteGroup.parse gets typed groups from
 * Gson.
 */
package com.github.ralmelia.spider.merge.XS.model;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ItemListToken extends TypeToken<ArrayList<SiteGroup>> {
    public ItemListToken() {}
}

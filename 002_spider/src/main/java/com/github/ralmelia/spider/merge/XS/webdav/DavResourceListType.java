package com.github.ralmelia.spider.merge.XS.webdav;

import com.github.ralmelia.spider.merge.XS.reflect.TypeHolder;

import java.util.List;

/**
 * The empty subclass records List<WebDavSite> as its generic superclass argument.
 */
class DavResourceListType extends TypeHolder<List<WebDavSite>> {
    public DavResourceListType() {}
}

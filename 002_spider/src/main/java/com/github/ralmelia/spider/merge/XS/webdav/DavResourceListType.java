/*
 * Captures List<WebDavSite> as a generic type so Gson can build typed site lists.
 */
package com.github.ralmelia.spider.merge.XS.webdav;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class DavResourceListType extends TypeToken<List<WebDavSite>> {
    public DavResourceListType() {}
}

/*
 * Gson model of one site entry with name, url, icon, version and copy text. toModel turns it into
 * a VideoItem, putting empty strings where fields are missing. equals and hashCode compare by url
 * alone, so two entries with the same url count as duplicates in sets and maps.
 */
package com.github.ralmelia.spider.merge.XS.model;

import android.text.TextUtils;

import com.github.ralmelia.spider.merge.XS.entity.ItemDefaults;
import com.github.ralmelia.spider.merge.XS.model.VideoItem;
import com.google.gson.annotations.SerializedName;

public class SiteItem {
    @SerializedName("name")
    private String name;
    @SerializedName("url")
    private String url;
    @SerializedName("icon")
    private String icon;
    @SerializedName("version")
    private String version;
    @SerializedName("copy")
    private String copy;

    /**
     * Sets only url, which is all that equals and hashCode compare, so such an instance can be
     * matched against parsed entries.
     */
    public SiteItem(String url) {
        this.url = url;
    }

    public final String getCopy() {
        return TextUtils.isEmpty(this.copy) ? "" : this.copy;
    }

    public final VideoItem toModel() {
        // Arguments go in the order name, icon, version, ItemDefaults.defaultValue(), url; copy is
        // not carried over.
        return new VideoItem(TextUtils.isEmpty(this.name) ? "" : this.name, TextUtils.isEmpty(this.icon) ? "" : this.icon, TextUtils.isEmpty(this.version) ? "" : this.version, ItemDefaults.defaultValue(), TextUtils.isEmpty(this.url) ? "" : this.url);
    }

    /**
     * Equality, and so the hash, depend only on url, with null and empty treated as the same value.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SiteItem) {
            return (TextUtils.isEmpty(this.url) ? "" : this.url).equals(TextUtils.isEmpty(((SiteItem) obj).url) ? "" : ((SiteItem) obj).url);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: a null url and an empty url both hash as "", giving 0, so
        // SiteItem(null) and SiteItem("") are equal and share a hash.
        return (TextUtils.isEmpty(this.url) ? "" : this.url).hashCode();
    }
}

/*
 * Gson model for a named group of site entries. parse reads a JSON array into SiteGroup objects,
 * and getItemModels maps each entry through SiteItem.toModel. Getters return an empty list or an
 * empty string for missing fields.
 */
package com.github.ralmelia.spider.merge.XS.model;

import android.text.TextUtils;

import com.github.ralmelia.spider.merge.XS.model.VideoItem;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class SiteGroup {
    @SerializedName("name")
    private String name;
    @SerializedName("list")
    private List<SiteItem> items;

    /**
     * The elements are SiteGroup instances, but the list is returned raw, so callers cast them.
     */
    public static List parse(String json) {
        return new Gson().fromJson(json, new ItemListToken().getType());
    }

    public final List<SiteItem> getItems() {
        return this.items == null ? Collections.emptyList() : this.items;
    }

    public final String getName() {
        return TextUtils.isEmpty(this.name) ? "" : this.name;
    }

    /**
     * Keeps JSON order; a group without a "list" field yields an empty list instead of failing.
     */
    public final ArrayList<VideoItem> getItemModels() {
        ArrayList<VideoItem> itemList = new ArrayList<>();
        Iterator<SiteItem> it = getItems().iterator();
        while (it.hasNext()) {
            itemList.add(it.next().toModel());
        }
        return itemList;
    }
}

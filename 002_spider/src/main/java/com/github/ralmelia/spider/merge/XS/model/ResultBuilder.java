/*
 * Builds the JSON strings a spider returns. Each static build method starts a fresh builder, adds
 * its own set of categories, page numbers and list, and returns the object's text. JSONException
 * is rethrown as IllegalStateException, so callers only ever see an unchecked failure.
 */
package com.github.ralmelia.spider.merge.XS.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Writes the JSON that the host reads from a spider: categories under "class", items under
 * "list", and the page numbers when the list is one whole page.
 */
public class ResultBuilder {
    private final JSONObject result = new JSONObject();

    /** The list is the whole result: page 1 of 1. */
    public ResultBuilder setup() {
        try {
            result.put("page", 1).put("pagecount", 1);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public ResultBuilder setList(List<VideoItem> items) {
        JSONArray list = new JSONArray();
        // Items keep their given order; an empty list still writes an empty list array.
        for (VideoItem item : items) list.put(toJson(item));
        try {
            result.put("list", list);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    private ResultBuilder setCategories(List<Category> categories) {
        JSONArray list = new JSONArray();
        try {
            for (Category category : categories) {
                list.put(new JSONObject().put("type_id", category.id).put("type_name", category.name).put("type_flag", category.flag));
            }
            result.put("class", list);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    @Override
    public String toString() {
        return result.toString();
    }

    public static String buildHome(List<Category> categories, List<VideoItem> items) {
        // A home result has categories and items but no page keys.
        return new ResultBuilder().setCategories(categories).setList(items).toString();
    }

    public static String buildCategory(List<VideoItem> items) {
        // A category result gets page and pagecount, both set to 1, before its list.
        return new ResultBuilder().setup().setList(items).toString();
    }

    public static String buildDetail(VideoItem item) {
        // A detail result is a list of exactly one item, with no page keys.
        return new ResultBuilder().setList(java.util.Collections.singletonList(item)).toString();
    }

    /** A null member is left out. */
    static JSONObject toJson(VideoItem item) {
        try {
            // vod_name takes c when it is set and title otherwise. vod_folder is written only for
            // folders, as true; a file gets null and so no key.
            return new JSONObject()
                    .put("vod_id", item.b)
                    .put("vod_name", item.c != null ? item.c : item.title)
                    .put("vod_pic", item.d)
                    .put("vod_remarks", item.e)
                    .put("vod_play_from", item.k)
                    .put("vod_play_url", item.l)
                    .put("vod_folder", item.folder ? true : null);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

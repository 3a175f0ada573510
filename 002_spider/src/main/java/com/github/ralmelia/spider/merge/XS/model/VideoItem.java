/*
 * Holds the fields of one result entry. ResultBuilder, which is in the same package, reads the
 * package-private fields directly when it writes JSON. Each constructor fills a different subset
 * of the fields and leaves the rest null.
 */
package com.github.ralmelia.spider.merge.XS.model;

/**
 * One entry of a spider result. BxsExtraction and BxsNotice fill its six String fields by
 * reflection under their declared names; BxsMarket uses the setters and the title field.
 */
public class VideoItem {
    /** The id. */
    String b;
    /** The name (BxsMarket sets title instead). */
    String c;
    /** The picture. */
    String d;
    /** The play label. */
    String k;
    /** The play URL. */
    String l;
    /** The remark. */
    String e;
    /**
     * The fallback name: ResultBuilder writes it as vod_name only when c is null.
     */
    public String title;
    /**
     * Only true produces a vod_folder key in the JSON.
     */
    public boolean folder;

    public VideoItem() {
    }

    /** Used by SiteItem: a named entry with an icon, a version and a link. */
    public VideoItem(String title, String pic, String remarks, String name, String url) {
        // No id is set here, so the entry's JSON has no vod_id.
        this.title = title;
        this.d = pic;
        this.e = remarks;
        this.k = name;
        this.l = url;
    }

    /** Used by WebDavSite: one file or folder of a listing. */
    public VideoItem(String vodId, String title, String pic, String remarks, boolean folder) {
        this.b = vodId;
        this.title = title;
        this.d = pic;
        this.e = remarks;
        this.folder = folder;
    }

    /**
     * Each setter replaces one field and does no null check.
     */
    public void setVodId(String vodId) {
        this.b = vodId;
    }

    public void setPic(String pic) {
        this.d = pic;
    }

    public void setRemarks(String remarks) {
        this.e = remarks;
    }

    public void setName(String name) {
        this.k = name;
    }

    public void setUrl(String url) {
        this.l = url;
    }
}

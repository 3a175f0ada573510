/*
 * Config row with its DAO shortcuts. find and delete look it up by address and type through
 * AppDatabase, update writes this object back, and url and name set a field and return this for
 * chaining. The nine fields match InsertAdapter kind 0, which binds them as columns 1 to 9 in
 * declaration order.
 */
package com.fongmi.android.tv.bean;

import com.fongmi.android.tv.db.AppDatabase;

public class Config {
    private int id;
    private int type;
    private long time;
    private String url;
    private String json;
    private String name;
    private String logo;
    private String home;
    private String parse;

    /**
     * Needs AppDatabase.get() to return the database; the result comes straight from findByKey.
     */
    public static Config find(String url, int type) {
        return AppDatabase.get().getConfigDao().findByKey(url, type);
    }

    public static void delete(String url, int type) {
        AppDatabase.get().getConfigDao().delete(url, type);
    }

    /**
     * Chaining: new Config().url(a).name(b) sets both fields and yields the same object.
     */
    public Config url(String url) {
        setUrl(url);
        return this;
    }

    public Config name(String name) {
        setName(name);
        return this;
    }

    public void update() {
        AppDatabase.get().getConfigDao().update(this);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getParse() {
        return parse;
    }

    public void setParse(String parse) {
        this.parse = parse;
    }
}

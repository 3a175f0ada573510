/*
 * Media track stored by the default branch of InsertAdapter: id, type, key, name, format and
 * selected at columns 1 to 6.
 */
package com.fongmi.android.tv.bean;

public class Track {
    private int id;
    private int type;
    private String key;
    private String name;
    private String format;
    private boolean selected;

    /**
     * type, name and format are fixed here, since they have no setters; id stays 0, key null and
     * selected false until they are set.
     */
    public Track(int type, String name, String format) {
        this.type = type;
        this.name = name;
        this.format = format;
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

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public String getFormat() {
        return format;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

/*
 * Site row as InsertAdapter kind 5 binds it: key, then the two nullable flags.
 */
package com.fongmi.android.tv.bean;

public class Site {
    private String key;
    private Integer searchable;
    private Integer changeable;

    public boolean isSearchable() {
        // Null counts as searchable, and so does any nonzero value: null and 2 give true, and 0
        // gives false.
        return searchable == null || searchable != 0;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Integer getSearchable() {
        return searchable;
    }

    public void setSearchable(Integer searchable) {
        this.searchable = searchable;
    }

    public Integer getChangeable() {
        return changeable;
    }

    public void setChangeable(Integer changeable) {
        this.changeable = changeable;
    }
}

/*
 * A named list of strings; getItems returns the given list itself, not a copy.
 */
package com.github.ralmelia.bean;

import java.util.List;

public class ItemGroup {
    private String name;
    private List<String> items;

    public ItemGroup(String name, List<String> items) {
        this.name = name;
        this.items = items;
    }

    public List<String> getItems() {
        return items;
    }
}

/*
 * A home-result category; ResultBuilder writes its fields as type_id, type_name and type_flag.
 */
package com.github.ralmelia.spider.merge.XS.model;

/** One category of a home result. */
public class Category {
    public final String id;
    public final String name;
    public final String flag;

    public Category(String id, String name, String flag) {
        this.id = id;
        this.name = name;
        this.flag = flag;
    }
}

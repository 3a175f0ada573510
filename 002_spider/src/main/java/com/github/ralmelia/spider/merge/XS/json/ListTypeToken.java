package com.github.ralmelia.spider.merge.XS.json;

import com.github.ralmelia.spider.merge.XS.reflect.TypeHolder;

import java.util.List;

/**
 * The empty subclass keeps List<Object> in its generic superclass signature, where it can be read
 * at runtime.
 */
class ListTypeToken extends TypeHolder<List<Object>> {
    public ListTypeToken() {}
}

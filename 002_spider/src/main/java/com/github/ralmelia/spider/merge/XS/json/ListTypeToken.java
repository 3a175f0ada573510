package com.github.ralmelia.spider.merge.XS.json;

import com.github.ralmelia.spider.merge.XS.y.a;

import java.util.List;

/**
 * The empty subclass keeps List<Object> in its generic superclass signature, where it can be read
 * at runtime.
 */
class ListTypeToken extends a<List<Object>> {
    public ListTypeToken() {}
}

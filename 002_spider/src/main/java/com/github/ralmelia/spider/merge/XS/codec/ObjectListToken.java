package com.github.ralmelia.spider.merge.XS.codec;

import com.github.ralmelia.spider.merge.XS.reflect.TypeHolder;

import java.util.List;

/**
 * Subclassing fixes List<Object> as the superclass type argument, which stays recorded at runtime
 * despite erasure.
 */
class ObjectListToken extends TypeHolder<List<Object>> {
    public ObjectListToken() {}
}

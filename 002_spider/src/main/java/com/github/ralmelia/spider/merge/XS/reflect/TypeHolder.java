package com.github.ralmelia.spider.merge.XS.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A type for JsonMapper to build. A subclass with no arguments captures its superclass's type
 * argument; the (Type) constructor takes the type as given.
 */
public class TypeHolder<T> {
    public final Type type;

    protected TypeHolder() {
        this.type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public TypeHolder(Type type) {
        this.type = type;
    }
}

/*
 * Captures the generic type List<Object> at run time so Gson can deserialize JSON into an untyped
 * list.
 */
package com.github.ralmelia.spider.merge.XS.codec;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ObjectListToken extends TypeToken<List<Object>> {
    public ObjectListToken() {}
}

/*
 * Captures List<Object> as a generic type that Gson can deserialize into.
 */
package com.github.ralmelia.spider.merge.XS.json;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ListTypeToken extends TypeToken<List<Object>> {
    public ListTypeToken() {}
}

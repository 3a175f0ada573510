package com.github.ralmelia.spider.merge.XS.token;

import java.util.List;

/**
 * Fixes the TypeToken type argument as List<Object>.
 */
class ObjectListFirst extends com.google.gson.reflect.TypeToken<List<Object>> {
    
    public ObjectListFirst() {
    }
}

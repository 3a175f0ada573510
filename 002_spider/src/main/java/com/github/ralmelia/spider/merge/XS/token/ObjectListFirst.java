package com.github.ralmelia.spider.merge.XS.token;

import java.util.List;

/**
 * Fixes the TypeHolder type argument as List<Object>.
 */
class ObjectListFirst extends com.github.ralmelia.spider.merge.XS.reflect.TypeHolder<List<Object>> {
    
    public ObjectListFirst() {
    }
}

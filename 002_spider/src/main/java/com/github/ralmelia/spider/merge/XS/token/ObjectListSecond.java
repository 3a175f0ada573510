package com.github.ralmelia.spider.merge.XS.token;

import java.util.List;

/**
 * Fixes the TypeHolder type argument as List<Object>.
 */
class ObjectListSecond extends com.github.ralmelia.spider.merge.XS.reflect.TypeHolder<List<Object>> {
    
    public ObjectListSecond() {
    }
}

/*
 * Supplies the QuickJS wrapper with a new, empty HashMap on each get call.
 */
package com.github.ralmelia.spider.merge.XS.F;

import com.whl.quickjs.wrapper.MapCreator;

import java.util.HashMap;
import java.util.Map;

public final class MapFactory implements MapCreator {
    @Override
    public final Map get() {
        return new HashMap();
    }
}

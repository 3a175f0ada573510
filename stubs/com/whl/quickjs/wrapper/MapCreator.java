// Stands in for the QuickJS Java wrapper's map factory (not served): gives the map a script object
// is converted into.
package com.whl.quickjs.wrapper;

import java.util.Map;

public interface MapCreator {
    Map get();
}

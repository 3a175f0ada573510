/*
 * Holds one shared HttpHelper; it is volatile so a replacement is seen by all threads.
 */
package com.github.ralmelia.spider.merge.XS.ssl;

import com.github.ralmelia.spider.merge.XS.net.HttpHelper;

public abstract class Defaults {
    public static volatile HttpHelper sessionConfig = new HttpHelper(2);
}

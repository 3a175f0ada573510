/*
 * Static wrappers over Android platform calls. One asks the Application whether it holds a
 * permission whose name is rebuilt at call time from a stored short table. The others fetch the
 * process-wide NetworkSecurityPolicy and ask whether it allows cleartext traffic.
 */
package com.github.ralmelia.spider.merge.XS.platform;

import android.app.Application;
import android.security.NetworkSecurityPolicy;

import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;

public abstract class NetworkSecurityHelper {
    /**
     * The table has 41 entries, and the single decode call below uses all of them.
     */
    private static final short[] encodedStrings = { (short) 3307, (short) 3300, (short) 3310, (short) 3320, (short) 3301, (short) 3299, (short) 3310, (short) 3236, (short) 3322, (short) 3311, (short) 3320, (short) 3303, (short) 3299, (short) 3321, (short) 3321, (short) 3299, (short) 3301, (short) 3300, (short) 3236, (short) 3293, (short) 3288, (short) 3267, (short) 3294, (short) 3279, (short) 3285, (short) 3279, (short) 3282, (short) 3294, (short) 3279, (short) 3288, (short) 3268, (short) 3275, (short) 3270, (short) 3285, (short) 3289, (short) 3294, (short) 3269, (short) 3288, (short) 3275, (short) 3277, (short) 3279};
    /**
     * Returns the checkSelfPermission result, either PERMISSION_GRANTED or PERMISSION_DENIED. The
     * permission name is decoded again on each call.
     */
    public static int checkPermission(Application application) {
        return application.checkSelfPermission(StringHelper.decode(encodedStrings, 0, 41, 3210));
    }
    public static NetworkSecurityPolicy getPolicy () {
        return NetworkSecurityPolicy.getInstance();
    }
    public static boolean isCleartextPermitted(NetworkSecurityPolicy policy) {
        return policy.isCleartextTrafficPermitted();
    }
}

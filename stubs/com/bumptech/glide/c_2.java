package com.bumptech.glide;

import android.content.Context;
import android.os.Process;

/** Stand-in for AndroidX core's PermissionChecker, which the obfuscated build filed under this name; e is checkSelfPermission. */
public final class c_2 {

    public static int e(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}

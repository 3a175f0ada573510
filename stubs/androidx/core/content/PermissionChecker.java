package androidx.core.content;

import android.content.Context;
import android.os.Process;

/** Stand-in for AndroidX core's PermissionChecker (an AAR), which the obfuscated build filed under Glide's package. */
public final class PermissionChecker {

    public static int checkSelfPermission(Context context, String permission) {
        // Checks only the permission; AndroidX also checks the app op.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}

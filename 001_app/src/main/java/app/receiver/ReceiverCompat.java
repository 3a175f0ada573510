/*
 * Wraps two Context calls: registering a broadcast receiver, with a permission taking the place of
 * the not-exported flag, and starting a foreground service.
 */
package app.receiver;

import app.collect.o_2;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;

import androidx.core.content.PermissionChecker;

public abstract class ReceiverCompat {
    public static Intent registerReceiverCompat(final Context context, final BroadcastReceiver receiver, final IntentFilter intentFilter, final String broadcastPermission, final Handler scheduler, final int flags) {
        // A not-exported request with no permission of its own becomes a package-scoped permission
        // that the app must hold itself. The receiver is then registered without any flags.
        if ((flags & Context.RECEIVER_NOT_EXPORTED) != 0 && null == broadcastPermission) {
            final String dynamicReceiverNotExportedPermission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            if (PermissionChecker.checkSelfPermission(context, dynamicReceiverNotExportedPermission) != PackageManager.PERMISSION_GRANTED)
                throw new RuntimeException(o_2.p("Permission ", dynamicReceiverNotExportedPermission, " is required by your application to receive broadcasts, please add it to your manifest"));
            return context.registerReceiver(receiver, intentFilter, dynamicReceiverNotExportedPermission, scheduler);
        } else {
            // Only the RECEIVER_VISIBLE_TO_INSTANT_APPS bit survives the mask; for example,
            // RECEIVER_EXPORTED | RECEIVER_VISIBLE_TO_INSTANT_APPS reaches registerReceiver as
            // just the instant-apps bit.
            return context.registerReceiver(receiver, intentFilter, broadcastPermission, scheduler, flags & Context.RECEIVER_VISIBLE_TO_INSTANT_APPS);
        }
    }

    /**
     * The platform method exists from API 26, so callers must run on that level or above.
     */
    public static ComponentName startForegroundServiceCompat(final Context context, final Intent serviceIntent) {
        //noinspection NewApi
        return context.startForegroundService(serviceIntent);
    }
}

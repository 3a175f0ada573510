/*
 * Checks that ReceiverCompat registers receivers with the permission and flags it derives, and
 * passes a foreground service start on to the context. Robolectric's shadow application records
 * the registrations and started services that the assertions read.
 */
package app.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReceiverCompatTest {

    @Test
    public void registrationAndStartReachAndroidWithTheComputedFlags() {
        Application app = RuntimeEnvironment.getApplication();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            }
        };
        String permission = app.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
        // While this package-scoped permission is denied, the not-exported registration throws.
        shadowOf(app).denyPermissions(permission);
        assertThrows(RuntimeException.class, () -> ReceiverCompat.registerReceiverCompat(app, receiver, new IntentFilter("a"), null, null, Context.RECEIVER_NOT_EXPORTED));
        shadowOf(app).grantPermissions(permission);
        ReceiverCompat.registerReceiverCompat(app, receiver, new IntentFilter("a"), null, null, Context.RECEIVER_NOT_EXPORTED);
        ReceiverCompat.registerReceiverCompat(app, receiver, new IntentFilter("b"), "p", null, Context.RECEIVER_EXPORTED | Context.RECEIVER_VISIBLE_TO_INSTANT_APPS);
        List<ShadowApplication.Wrapper> registered = shadowOf(app).getRegisteredReceivers();
        // With no permission supplied, the not-exported receiver is guarded by the derived package
        // permission.
        assertEquals(permission, registered.get(0).broadcastPermission);
        assertEquals("p", registered.get(1).broadcastPermission);
        // Of the flags passed, only RECEIVER_VISIBLE_TO_INSTANT_APPS reaches the registration. The
        // exported bit is gone, and the supplied permission "p" is kept.
        assertEquals(Context.RECEIVER_VISIBLE_TO_INSTANT_APPS, registered.get(1).flags);

        Intent service = new Intent(app, Object.class);
        ReceiverCompat.startForegroundServiceCompat(app, service);
        assertEquals(service, shadowOf(app).getNextStartedService());
        // Exactly one service start is recorded.
        assertNull(shadowOf(app).getNextStartedService());
    }
}

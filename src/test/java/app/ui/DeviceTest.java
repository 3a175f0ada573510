/*
 * Drives the device screen and the cast dialog from the start screen and checks the work each one
 * hands to a background executor. For the length of each test, uncaught exceptions from any thread
 * are collected into stops, and awaitStops polls them, so database failures on worker threads mark
 * how far that work got. The cast test replaces DlnaManager's static service with proxies that log
 * method names.
 */
package app.ui;

import static app.ui.DialogsTest.click;
import static app.ui.DialogsTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteException;
import android.widget.ImageView;

import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.ScanActivity;
import com.klm.mb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jupnp.UpnpService;
import org.jupnp.controlpoint.ControlPoint;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import dlna.DlnaManager;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
    /**
     * JUnit builds a new instance for each test, so every test starts on its own home activity.
     */
    private final HomeActivity home = Robolectric.setupActivity(HomeActivity.class);

    /** What the work threads stopped at. */
    private final List<Throwable> stops = new CopyOnWriteArrayList<>();
    /**
     * The handler in place before the test, put back afterwards so that collecting stops does not
     * outlive the test.
     */
    private final Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();

    @Before
    public void catchStops() {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> stops.add(e));
    }

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(before);
    }

    private void awaitStops(int count) throws InterruptedException {
        // Polls for up to 100 × 50 ms, five seconds in all, then requires exactly count stops, all
        // of them SQLite failures. Stops accumulate, so a second wait in one test must pass the
        // running total.
        for (int i = 0; i < 100 && stops.size() < count; i++) Thread.sleep(50);
        assertEquals(count, stops.size());
        for (Throwable stop : stops) assertTrue(stop instanceof SQLiteException);
    }

    @Test
    public void deviceScreenCyclesItsIconScansAndClearsOnItsExecutor() throws Exception {
        click(home, "device");
        // On start it clears the list on its executor: Device.delete's SQL is hidden, so the database stops it there.
        awaitStops(1);
        DeviceFragment fragment = (DeviceFragment) home.L().c.u().get(0);
        ImageView icon = home.findViewById(R.id.icon);
        // Each click moves the icon's tag on through 1, 2 and back to 0, and shows the drawable at
        // that index of the fragment's images array.
        for (int next : new int[]{1, 2, 0}) {
            icon.performClick();
            assertEquals(String.valueOf(next), icon.getTag());
            assertEquals(fragment.images.getResourceId(next, 0), shadowOf(icon.getDrawable()).getCreatedFromResId());
        }

        click(home, "scan");
        assertEquals(ScanActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        click(home, "refresh");
        // Refresh clears the list again on the executor, so the total reaches two.
        awaitStops(2);
    }

    @Test
    public void castDialogRefreshesOnItsExecutorAndStopsAtTheDatabaseWhenClosed() throws Exception {
        List<String> calls = new CopyOnWriteArrayList<>();
        // Records every ControlPoint call and returns null whatever add returns.
        ControlPoint controlPoint = (ControlPoint) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ControlPoint.class}, (proxy, method, args) -> calls.add(method.getName()) ? null : null);
        DlnaManager.service = (UpnpService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{UpnpService.class}, (proxy, method, args) -> {
            calls.add(method.getName());
            return method.getName().equals("getControlPoint") ? controlPoint : null;
        });
        Dialog cast = click(home, "cast");
        cast.findViewById(R.id.refresh).performClick();
        // The refresh runs on the executor, so the test waits up to five seconds for both calls.
        for (int i = 0; i < 100 && calls.size() < 2; i++) Thread.sleep(50);
        assertEquals(List.of("getControlPoint", "search"), calls);

        // Closing stops the casting; it starts by deleting the devices: that SQL is hidden, so it stops there.
        ((g.g_2) cast).e(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(cast.isShowing());
        awaitStops(1);
        // Clears the static service so that later tests don't reach these proxies.
        DlnaManager.service = null;
    }
}

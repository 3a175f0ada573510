package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteException;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.fongmi.android.tv.bean.Device;
import com.fongmi.android.tv.ui.activity.ScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.jupnp.UpnpService;
import org.jupnp.controlpoint.ControlPoint;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import dlna.DlnaManager;
import ui.Sheet;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

    @Test
    public void deviceScreenCyclesItsIconScansAndClearsOnItsExecutor() throws Exception {
        g.j_2 activity = Robolectric.setupActivity(g.j_2.class);
        DeviceFragment fragment = new DeviceFragment();
        AppCompatImageView icon = new AppCompatImageView(activity);
        fragment.binding = new Sheet(icon, icon, 0);
        activity.L().add(fragment);
        View button = new View(activity);
        button.setOnClickListener(new ActionClickListener(fragment, 0));
        int[] expected = {1, 2, 0};
        for (int next : expected) {
            button.performClick();
            assertEquals(String.valueOf(next), icon.getTag());
            assertEquals(fragment.images.getResourceId(next, 0), shadowOf(icon.getDrawable()).getCreatedFromResId());
        }

        new ActionClickListener(fragment, 1).onClick(button);
        assertEquals(ScanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Clearing runs on the screen's executor: Device.delete's SQL is hidden, so the database stops it there.
        List<Object> refreshed = new ArrayList<>();
        fragment.callback = () -> refreshed.add("refresh");
        new DeferredTask(fragment, 0).run();
        new ActionClickListener(fragment, 2).onClick(button);
        fragment.devices.shutdown();
        assertTrue(fragment.devices.awaitTermination(10, TimeUnit.SECONDS));
        assertEquals(2, fragment.devices.getCompletedTaskCount());
        assertTrue(refreshed.isEmpty());
        assertThrows(SQLiteException.class, Device::delete);
    }

    @Test
    public void deviceDialogRefreshesOnItsExecutorAndStopsAtTheDatabase() throws Exception {
        List<String> calls = new ArrayList<>();
        ControlPoint controlPoint = (ControlPoint) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ControlPoint.class}, (proxy, method, args) -> calls.add(method.getName()) ? null : null);
        DlnaManager.service = (UpnpService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{UpnpService.class}, (proxy, method, args) -> {
            calls.add(method.getName());
            return method.getName().equals("getControlPoint") ? controlPoint : null;
        });
        DeviceDialog dialog = new DeviceDialog();
        dialog.adapter.items.add(new Device());
        dialog.executor.execute(new TaskRunnable(dialog, 0));
        dialog.executor.shutdown();
        assertTrue(dialog.executor.awaitTermination(10, TimeUnit.SECONDS));
        assertTrue(dialog.adapter.items.isEmpty());
        assertEquals(List.of("getControlPoint", "search"), calls);

        // Stopping starts by deleting the devices: that SQL is hidden, so it stops there, before the registry and the server.
        assertThrows(SQLiteException.class, () -> new TaskRunnable(new DeviceDialog(), 2).run());
        DlnaManager.release();
        assertEquals("shutdown", calls.get(calls.size() - 1));
    }
}

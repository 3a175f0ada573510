/*
 * Shows the cast device list. The refresh button queues TaskRunnable kind 0 on a single-thread
 * executor, and dismissing runs TaskRunnable kind 1 at once on the thread that reports the
 * dismissal. refresh asks the running service's control point to search again, and does nothing
 * while DlnaManager.service is null.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.fongmi.android.tv.bean.Device;
import com.klm.mb.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import dlna.DlnaManager;
import server.Server;

/** The cast dialog: the devices it lists, the executor of its work and the local server it started. */
public class DeviceDialog {
    public final Adapter adapter = new Adapter();
    /**
     * One core thread, one maximum thread and an unbounded queue: jobs run one at a time in the
     * order they were submitted, and none is turned away for lack of room.
     */
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
    public boolean serverStarted;
    public Server server;

    /** Opens it over the activity: its button refreshes the list on the executor, and closing it stops the casting. */
    public void show(Activity activity) {
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_device, null, false);
        root.findViewById(R.id.refresh).setOnClickListener(view -> executor.execute(new TaskRunnable(this, 0)));
        g.g_2 dialog = new h9.b_2(activity, 0).g(root).setNegativeButton(android.R.string.cancel, null).create();
        dialog.setOnDismissListener(closed -> new TaskRunnable(this, 1).run());
        dialog.show();
    }

    /** Looks for renderers again through the running UPnP service. */
    public void refresh() {
        if (DlnaManager.service != null) DlnaManager.service.getControlPoint().search();
    }

    public static final class Adapter {
        /**
         * The listed devices; clear empties this list in place.
         */
        public final List<Device> items = new ArrayList<>();

        public void clear() {
            items.clear();
        }
    }
}

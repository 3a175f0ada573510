package app.ui;

import com.fongmi.android.tv.bean.Device;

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
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
    public boolean serverStarted;
    public Server server;

    /** Looks for renderers again through the running UPnP service. */
    public void refresh() {
        if (DlnaManager.service != null) DlnaManager.service.getControlPoint().search();
    }

    public static final class Adapter {
        public final List<Device> items = new ArrayList<>();

        public void clear() {
            items.clear();
        }
    }
}

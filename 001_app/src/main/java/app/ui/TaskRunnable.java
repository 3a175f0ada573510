package app.ui;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Device;

import dlna.DlnaManager;

import java.util.LinkedHashSet;

import org.jupnp.model.types.UDAServiceType;

import service.Registry;
import server.Server;

public final class TaskRunnable implements Runnable {

  public final int type;
  public final DeviceDialog owner;

  public TaskRunnable(DeviceDialog owner, int type) {
    this.type = type;
    this.owner = owner;
  }

  @Override
  public final void run() {
    int i = type;
    DeviceDialog dialog = owner;
    switch (i) {
      case 0:
        dialog.adapter.clear();
        dialog.refresh();
        break;
      case 1:
        if (dialog.executor.getActiveCount() == 0) {
          dialog.executor.execute(new TaskRunnable(dialog, 2));
        }
        break;
      default:
        Device.delete();
        if (dialog.serverStarted) {
          Server server = dialog.server;
          App.post(
              new androidx.activity.d(server, 29));
        }
        LinkedHashSet entries = (LinkedHashSet) Registry.instance.entries;
        UDAServiceType serviceType = DlnaManager.serviceType;
        entries.forEach(new ae.j0(23));
        entries.clear();
        UDAServiceType serviceType2 = DlnaManager.serviceType;
        DlnaManager.release();
        break;
    }
  }

}

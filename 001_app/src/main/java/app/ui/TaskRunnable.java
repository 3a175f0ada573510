/*
 * Runs one of three jobs for a DeviceDialog, chosen by kind. Kind 0 clears the owner's adapter and
 * refreshes; kind 1 submits a kind-2 job only when the owner's executor has no active task, so
 * repeated triggers do not stack cleanups. Any other kind calls Device.delete(), posts a task for
 * owner.server if the server was started, applies ae.j0(23) to each registry entry, empties that
 * set and releases DlnaManager.
 */
package app.ui;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Device;

import dlna.DlnaManager;

import java.io.Closeable;
import java.util.Set;

import service.Registry;

public final class TaskRunnable implements Runnable {

  public final int kind;
  public final DeviceDialog owner;

  public TaskRunnable(DeviceDialog owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        owner.adapter.clear();
        owner.refresh();
        break;
      case 1:
        if (owner.executor.getActiveCount() == 0) {
          owner.executor.execute(new TaskRunnable(owner, 2));
        }
        break;
      default:
        Device.delete();
        if (owner.serverStarted) {
          App.post(
              new androidx.activity.d(owner.server, 29));
        }
        Set<Closeable> entries = Registry.instance.entries;
        entries.forEach(new ae.j0(23));
        entries.clear();
        DlnaManager.release();
        break;
    }
  }

}

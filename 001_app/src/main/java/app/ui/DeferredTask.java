/*
 * Runnable for a DeviceFragment. Kind 0 queues a kind 1 task through owner.devices, but only when
 * owner.devices.count() is 0. Any other kind calls Device.delete() and then passes a task built
 * from owner.callback to App.post.
 */
package app.ui;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Device;

public final class DeferredTask implements Runnable {
    public final DeviceFragment owner;
    public final int kind;

    public DeferredTask(DeviceFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind == 0) {
            if (owner.devices.count() == 0) owner.devices.execute(new DeferredTask(owner, 1));
        } else {
            Device.delete();
            App.post(new androidx.activity.d(owner.callback, 29));
        }
    }
}

package app.ui;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Device;

import helper.RefreshCallback;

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
            DeviceFragment holder = this.owner;
            if (holder.devices.count() == 0) holder.devices.execute(new DeferredTask(holder, 1));
        } else {
            Device.delete();
            RefreshCallback holder3 = this.owner.callback;
            App.post(new androidx.activity.d(holder3, 29));
        }
    }
}

/*
 * Work on one device run with a connection: kind 0 inserts through DeviceDao.insertDevice and
 * yields Unit, kind 1 updates the row and yields null, and any other kind inserts it and yields
 * its new row id or -1.
 */
package app.db2;

import com.fongmi.android.tv.bean.Device;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import s4.a_2;

public final class DeviceCallback implements Function1 {
    public final int kind;
    public final DeviceDao owner;
    public final Device device;

    public DeviceCallback(DeviceDao deviceDao, Device device, int i) {
        this.kind = i;
        this.owner = deviceDao;
        this.device = device;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The cast comes before the switch, so an argument of another type fails even in kind 0,
        // which never uses it.
        a_2 sqlConnection = (a_2) obj;
        switch (kind) {
            case 0:
                DeviceDao.insertDevice(this.owner, this.device);
                return Unit.INSTANCE;
            case 1:
                this.owner.updateAdapter.handle(sqlConnection, this.device);
                return null;
            default:
                return this.owner.insertAdapter.insertReturningId(sqlConnection, this.device);
        }
    }
}

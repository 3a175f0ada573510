// Stands in for Room's RoomOpenDelegate: the schema's version and hashes, and the steps
// that the runtime calls on create, migrate and open.
package androidx.room;

import check.SchemaCheck;
import s4.a_2;

public abstract class RoomOpenDelegate {
    public final int version;

    public RoomOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
    }

    // Creates all tables.
    public abstract void b(a_2 connection);

    // Drops all tables.
    public abstract void d(a_2 connection);

    // After the tables were created.
    public abstract void u(a_2 connection);

    // On each open.
    public abstract void v(a_2 connection);

    // After a migration.
    public abstract void w(a_2 connection);

    // Before a migration.
    public abstract void x(a_2 connection);

    // Checks the schema after a migration.
    public abstract SchemaCheck y(a_2 connection);
}

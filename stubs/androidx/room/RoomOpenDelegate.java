// Stands in for Room's RoomOpenDelegate: the schema's version and hashes, and the steps
// that the runtime calls on create, migrate and open.
package androidx.room;

import check.SchemaCheck;
import s4.a_2;

public abstract class RoomOpenDelegate {
    public final int version;

    /**
     * Drops both hashes, which Room keeps.
     */
    public RoomOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
    }

    public abstract void createAllTables(a_2 connection);

    public abstract void dropAllTables(a_2 connection);

    public abstract void onCreate(a_2 connection);

    public abstract void onOpen(a_2 connection);

    public abstract void onPostMigrate(a_2 connection);

    public abstract void onPreMigrate(a_2 connection);

    public abstract SchemaCheck onValidateSchema(a_2 connection);
}

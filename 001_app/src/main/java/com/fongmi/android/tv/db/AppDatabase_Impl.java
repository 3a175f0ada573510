/*
 * The concrete database builds each DAO once, eagerly, and binds it to itself, and every getter
 * returns that same object, so all callers share the DAOs for the life of the database.
 * createOpenDelegate supplies the open delegate that the base class asks for.
 */
package com.fongmi.android.tv.db;

import androidx.room.RoomOpenDelegate;

import app.db.SchemaCallback;
import app.db2.ConfigDao;
import app.db2.DeviceDao;
import app.db2.HistoryDao;
import app.db2.KeepDao;
import app.db2.LiveDao;
import app.db2.SiteDao;
import app.db2.TrackDao;

/** AppDatabase with its schema callback and its DAOs. The schema's identity hashes are not in this repo. */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Field initialisers run before the constructor body finishes, so all DAOs exist before
     * AppDatabase.get calls open; each DAO receives this database.
     */
    private final ConfigDao configDao = new ConfigDao(this);
    private final DeviceDao deviceDao = new DeviceDao(this);
    private final HistoryDao historyDao = new HistoryDao(this);
    private final KeepDao keepDao = new KeepDao(this);
    private final LiveDao liveDao = new LiveDao(this);
    private final SiteDao siteDao = new SiteDao(this);
    private final TrackDao trackDao = new TrackDao(this);

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        return new SchemaCallback(this, "", "");
    }

    @Override
    public ConfigDao getConfigDao() {
        return configDao;
    }

    @Override
    public DeviceDao getDeviceDao() {
        return deviceDao;
    }

    @Override
    public HistoryDao getHistoryDao() {
        return historyDao;
    }

    @Override
    public KeepDao getKeepDao() {
        return keepDao;
    }

    @Override
    public LiveDao getLiveDao() {
        return liveDao;
    }

    @Override
    public SiteDao getSiteDao() {
        return siteDao;
    }

    @Override
    public TrackDao getTrackDao() {
        return trackDao;
    }
}

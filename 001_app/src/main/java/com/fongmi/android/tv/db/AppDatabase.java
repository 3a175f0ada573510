/*
 * Gives the whole process one database object. The first get builds the concrete AppDatabase_Impl,
 * opens it under NAME with the app's context and keeps it, and every later call returns that same
 * object.
 */
package com.fongmi.android.tv.db;

import com.fongmi.android.tv.App;

import app.db2.ConfigDao;
import app.db2.DeviceDao;
import app.db2.HistoryDao;
import app.db2.KeepDao;
import app.db2.LiveDao;
import app.db2.SiteDao;
import app.db2.TrackDao;
import database.BaseDatabase;

/** The program's database: its file name, the one instance on the app's context, and its DAOs. */
public abstract class AppDatabase extends BaseDatabase {
    public static final String NAME = "tv";
    private static AppDatabase instance;

    /**
     * Synchronized so two threads racing on the first call cannot both open the file; the instance
     * is stored only after open returns.
     */
    public static synchronized AppDatabase get() {
        if (instance == null) {
            AppDatabase_Impl database = new AppDatabase_Impl();
            database.open(App.get(), NAME);
            instance = database;
        }
        return instance;
    }

    public abstract ConfigDao getConfigDao();

    public abstract DeviceDao getDeviceDao();

    public abstract HistoryDao getHistoryDao();

    public abstract KeepDao getKeepDao();

    public abstract LiveDao getLiveDao();

    public abstract SiteDao getSiteDao();

    public abstract TrackDao getTrackDao();
}

/*
 * Turns one entity, or a list of them, into inserted rows and reports each new row id. One adapter
 * serves one entity kind, and kind picks both the statement text and which bind branch runs. Every
 * insert prepares createQuery(), binds the entity's columns by 1-based index and steps once. It
 * then asks the connection how many rows changed, to choose between the new rowid and -1.
 */
package app.db2;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Device;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Track;

import java.util.ArrayList;
import java.util.List;

import s4.a_2;
import s4.c_2;
import strings.SqlStrings;

/** Inserts entities: binds their columns as EntityBinder does, without the trailing key, and gives the new row ids. */
public final class InsertAdapter {
    // 0 Config, 1 Device, 2 History, 3 Keep, 4 Live, 5 Site, 6 and 7 Track
    public final int kind;

    public InsertAdapter(int kind) {
        this.kind = kind;
    }

    // Each kind's insert statement is hidden text, as the update binders' are.
    public String createQuery() {
        return SqlStrings.decode("", "");
    }

    /**
     * Binds a string column, turning a null string into SQL NULL instead of passing null to
     * bindText.
     */
    private static void text(c_2 statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }

    /**
     * Binds every column of the entity at fixed positions; the entity must be of the class that
     * kind selects, or the cast throws ClassCastException.
     */
    public void bind(c_2 statement, Object entity) {
        switch (this.kind) {
            case 0:
                Config config = (Config) entity;
                // Columns 1 to 9 follow the field order of Config: id, type, time, url, json,
                // name, logo, home, parse.
                statement.bindLong(1, config.getId());
                statement.bindLong(2, config.getType());
                statement.bindLong(3, config.getTime());
                text(statement, 4, config.getUrl());
                text(statement, 5, config.getJson());
                text(statement, 6, config.getName());
                text(statement, 7, config.getLogo());
                text(statement, 8, config.getHome());
                text(statement, 9, config.getParse());
                return;
            case 1:
                Device device = (Device) entity;
                // A null id is bound as NULL rather than unboxed, which would throw.
                if (device.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, device.getId().intValue());
                }
                text(statement, 2, device.getUuid());
                text(statement, 3, device.getName());
                text(statement, 4, device.getIp());
                statement.bindLong(5, device.getType());
                return;
            case 2:
                History history = (History) entity;
                text(statement, 1, history.getKey());
                text(statement, 2, history.getVodPic());
                text(statement, 3, history.getVodName());
                text(statement, 4, history.getVodFlag());
                text(statement, 5, history.getVodRemarks());
                text(statement, 6, history.getEpisodeUrl());
                // Booleans are stored as 1 or 0.
                statement.bindLong(7, (long) (history.isRevSort() ? 1 : 0));
                statement.bindLong(8, (long) (history.isRevPlay() ? 1 : 0));
                statement.bindLong(9, history.getCreateTime());
                statement.bindLong(10, history.getOpening());
                statement.bindLong(11, history.getEnding());
                statement.bindLong(12, history.getPosition());
                statement.bindLong(13, history.getDuration());
                statement.bindDouble(14, history.getSpeed());
                statement.bindLong(15, history.getScale());
                statement.bindLong(16, history.getCid());
                return;
            case 3:
                Keep keep = (Keep) entity;
                text(statement, 1, keep.getKey());
                text(statement, 2, keep.getSiteName());
                text(statement, 3, keep.getVodName());
                text(statement, 4, keep.getVodPic());
                statement.bindLong(5, keep.getCreateTime());
                statement.bindLong(6, keep.getType());
                statement.bindLong(7, keep.getCid());
                return;
            case 4:
                Live live = (Live) entity;
                text(statement, 1, live.getName());
                text(statement, 2, live.getKeep());
                statement.bindLong(3, (long) (live.isBoot() ? 1 : 0));
                statement.bindLong(4, (long) (live.isPass() ? 1 : 0));
                return;
            case 5:
                Site site = (Site) entity;
                text(statement, 1, site.getKey());
                // Null flags stay NULL in the row instead of becoming 0, so Site.isSearchable can
                // still tell unset from off after a round trip.
                if (site.getSearchable() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, site.getSearchable().intValue());
                }
                if (site.getChangeable() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, site.getChangeable().intValue());
                }
                return;
            // Kinds 6 and 7, and any value outside 0 to 5, land here and bind a Track.
            default:
                Track track = (Track) entity;
                statement.bindLong(1, track.getId());
                statement.bindLong(2, track.getType());
                text(statement, 3, track.getKey());
                text(statement, 4, track.getName());
                text(statement, 5, track.getFormat());
                statement.bindLong(6, (long) (track.isSelected() ? 1 : 0));
                return;
        }
    }

    // The new row's id, or -1 when the statement added no row.
    private static long lastInsertedId(a_2 connection) {
        // Uses SQLite's changes() and last_insert_rowid(): when the last statement changed no
        // rows, the rowid may be left over from an earlier insert, so -1 is returned instead. For
        // example changes 1 with rowid 42 gives 42, and changes 0 gives -1.
        try (c_2 statement = connection.prepare("SELECT changes(), last_insert_rowid()")) {
            statement.step();
            return statement.getLong(0) == 0 ? -1L : statement.getLong(1);
        }
    }

    public Long insertReturningId(a_2 connection, Object entity) {
        // A null entity yields -1 without touching the database.
        if (entity == null) return -1L;
        try (c_2 statement = connection.prepare(createQuery())) {
            bind(statement, entity);
            statement.step();
        }
        // The insert statement is already closed here; the id comes from a second query on the
        // same connection.
        return lastInsertedId(connection);
    }

    public List<Long> insertReturningIds(a_2 connection, List entities) {
        // Ids line up with entities by index, so callers can pair them; a null list gives an empty
        // list, not null.
        List<Long> ids = new ArrayList<>();
        if (entities == null) return ids;
        // One statement is prepared for the whole list and reused for each entity.
        try (c_2 statement = connection.prepare(createQuery())) {
            for (Object entity : entities) {
                if (entity == null) {
                    // A null element keeps its slot with -1, so later ids stay aligned.
                    ids.add(-1L);
                    continue;
                }
                // bind sets every index again for each entity, so no value from the previous
                // entity is left in the statement.
                bind(statement, entity);
                statement.step();
                // reset lets the same statement be stepped again for the next entity.
                statement.reset();
                ids.add(lastInsertedId(connection));
            }
        }
        return ids;
    }
}

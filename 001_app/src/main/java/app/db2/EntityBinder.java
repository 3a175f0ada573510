/*
 * Writes the fields of one entity object into the numbered parameters of a prepared statement and
 * supplies the matching statement text, with the kind chosen at construction selecting both. Kinds
 * come in pairs whose binding code is identical: 0/1 Config, 2/3 Device, 4/5 History, 6/7 Keep,
 * 8/9 Live, 10/11 Site, and 12 plus any other value Track. Within a pair, only the text returned
 * by createQuery differs. A caller has to use bind together with the query of the same instance,
 * because bind lays out its positions for that kind.
 */
package app.db2;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Device;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Track;

import strings.SqlStrings;

/**
 * The only state this class adds is kind, so one instance can bind any number of objects of its
 * entity type, one after another.
 */
public final class EntityBinder extends lf.a_2 {
    // Selects which entity is bound and which statement is used
    public final int kind;

    /**
     * Any int is accepted. Values outside 0 to 12 fall to the default branches, which treat the
     * object as a Track.
     */
    public EntityBinder(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void bind(s4.c_2 statement, Object obj) {
        switch (this.kind) {
            // For Config, id, type and time are bound with no null check at positions 1 to 3. Then
            // url, json, name, logo, home and parse go to positions 4 to 9 as text or NULL.
            case 0:
                Config config = (Config) obj;
                statement.bindLong(1, config.getId());
                statement.bindLong(2, config.getType());
                statement.bindLong(3, config.getTime());
                // A Config with a null url binds NULL at 4. The same test repeats for each text
                // field up to position 9.
                if (config.getUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, config.getUrl());
                }
                if (config.getJson() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, config.getJson());
                }
                if (config.getName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, config.getName());
                }
                if (config.getLogo() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, config.getLogo());
                }
                if (config.getHome() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, config.getHome());
                }
                if (config.getParse() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, config.getParse());
                }
                // The id is bound a second time at position 10, after the nine column values, so
                // the query text for this kind has to take ten parameters in this order.
                statement.bindLong(10, config.getId());
                return;
            // These are the same ten bindings as kind 0; only the query text for kind 1 differs. A
            // change to the Config columns has to be made in both branches, or the two statements
            // will drift apart.
            case 1:
                Config config2 = (Config) obj;
                statement.bindLong(1, config2.getId());
                statement.bindLong(2, config2.getType());
                statement.bindLong(3, config2.getTime());
                if (config2.getUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, config2.getUrl());
                }
                if (config2.getJson() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, config2.getJson());
                }
                if (config2.getName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, config2.getName());
                }
                if (config2.getLogo() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, config2.getLogo());
                }
                if (config2.getHome() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, config2.getHome());
                }
                if (config2.getParse() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, config2.getParse());
                }
                statement.bindLong(10, config2.getId());
                return;
            // Device id is nullable, so both of its uses, at positions 1 and 6, check for null. A
            // non-null id is unboxed with intValue and widened to long; for example, id 7 binds 7
            // at both positions, and a null id binds NULL at both.
            case 2:
                Device device = (Device) obj;
                if (device.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, device.getId().intValue());
                }
                if (device.getUuid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, device.getUuid());
                }
                if (device.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, device.getName());
                }
                if (device.getIp() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, device.getIp());
                }
                // type is bound with no null check at position 5, between the three text fields
                // and the repeated id.
                statement.bindLong(5, device.getType());
                if (device.getId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, device.getId().intValue());
                }
                return;
            // This matches kind 2 exactly, apart from the query text, so any edit to the Device
            // bindings belongs in both branches.
            case 3:
                Device device2 = (Device) obj;
                if (device2.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, device2.getId().intValue());
                }
                if (device2.getUuid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, device2.getUuid());
                }
                if (device2.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, device2.getName());
                }
                if (device2.getIp() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, device2.getIp());
                }
                statement.bindLong(5, device2.getType());
                if (device2.getId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, device2.getId().intValue());
                }
                return;
            // History fills 17 positions. Six nullable text fields go to 1 to 6, two flags to 7
            // and 8, nine numeric fields to 9 to 16, and the key again to 17.
            case 4:
                History history = (History) obj;
                if (history.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, history.getKey());
                }
                if (history.getVodPic() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, history.getVodPic());
                }
                if (history.getVodName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, history.getVodName());
                }
                if (history.getVodFlag() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, history.getVodFlag());
                }
                if (history.getVodRemarks() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, history.getVodRemarks());
                }
                if (history.getEpisodeUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, history.getEpisodeUrl());
                }
                // Flags are stored as 0 or 1. For example, a History with revSort true and revPlay
                // false binds 1 at position 7 and 0 at position 8.
                statement.bindLong(7, (long) (history.isRevSort() ? 1 : 0));
                statement.bindLong(8, (long) (history.isRevPlay() ? 1 : 0));
                statement.bindLong(9, history.getCreateTime());
                statement.bindLong(10, history.getOpening());
                statement.bindLong(11, history.getEnding());
                statement.bindLong(12, history.getPosition());
                statement.bindLong(13, history.getDuration());
                // speed is the only value in any branch bound with bindDouble; every other number
                // here goes through bindLong.
                statement.bindDouble(14, history.getSpeed());
                statement.bindLong(15, history.getScale());
                statement.bindLong(16, history.getCid());
                // The key repeats at position 17 with the same null check as at position 1, so a
                // null key yields NULL in both places.
                if (history.getKey() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, history.getKey());
                }
                return;
            // These are the same 17 bindings as kind 4, used with the query text for kind 5. Both
            // branches must change together.
            case 5:
                History history2 = (History) obj;
                if (history2.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, history2.getKey());
                }
                if (history2.getVodPic() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, history2.getVodPic());
                }
                if (history2.getVodName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, history2.getVodName());
                }
                if (history2.getVodFlag() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, history2.getVodFlag());
                }
                if (history2.getVodRemarks() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, history2.getVodRemarks());
                }
                if (history2.getEpisodeUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, history2.getEpisodeUrl());
                }
                statement.bindLong(7, (long) (history2.isRevSort() ? 1 : 0));
                statement.bindLong(8, (long) (history2.isRevPlay() ? 1 : 0));
                statement.bindLong(9, history2.getCreateTime());
                statement.bindLong(10, history2.getOpening());
                statement.bindLong(11, history2.getEnding());
                statement.bindLong(12, history2.getPosition());
                statement.bindLong(13, history2.getDuration());
                statement.bindDouble(14, history2.getSpeed());
                statement.bindLong(15, history2.getScale());
                statement.bindLong(16, history2.getCid());
                if (history2.getKey() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, history2.getKey());
                }
                return;
            // For Keep, key, siteName, vodName and vodPic go to positions 1 to 4 as text or NULL.
            // Then come createTime, type and cid at 5 to 7, and the key again at 8.
            case 6:
                Keep keep = (Keep) obj;
                if (keep.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, keep.getKey());
                }
                if (keep.getSiteName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, keep.getSiteName());
                }
                if (keep.getVodName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, keep.getVodName());
                }
                if (keep.getVodPic() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, keep.getVodPic());
                }
                // These three numeric fields are bound directly with no null check.
                statement.bindLong(5, keep.getCreateTime());
                statement.bindLong(6, keep.getType());
                statement.bindLong(7, keep.getCid());
                if (keep.getKey() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, keep.getKey());
                }
                return;
            // This mirrors kind 6 field for field; only the query text differs.
            case 7:
                Keep keep2 = (Keep) obj;
                if (keep2.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, keep2.getKey());
                }
                if (keep2.getSiteName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, keep2.getSiteName());
                }
                if (keep2.getVodName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, keep2.getVodName());
                }
                if (keep2.getVodPic() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, keep2.getVodPic());
                }
                statement.bindLong(5, keep2.getCreateTime());
                statement.bindLong(6, keep2.getType());
                statement.bindLong(7, keep2.getCid());
                if (keep2.getKey() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, keep2.getKey());
                }
                return;
            // Live binds name, keep, and the boot and pass flags as 0 or 1, then name again at
            // position 5. For example, a Live with boot true and pass false binds 1 at 3 and 0 at
            // 4.
            case 8:
                Live live = (Live) obj;
                if (live.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, live.getName());
                }
                if (live.getKeep() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, live.getKeep());
                }
                statement.bindLong(3, (long) (live.isBoot() ? 1 : 0));
                statement.bindLong(4, (long) (live.isPass() ? 1 : 0));
                if (live.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, live.getName());
                }
                return;
            // This mirrors kind 8; only the query text differs.
            case 9:
                Live live2 = (Live) obj;
                if (live2.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, live2.getName());
                }
                if (live2.getKeep() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, live2.getKeep());
                }
                statement.bindLong(3, (long) (live2.isBoot() ? 1 : 0));
                statement.bindLong(4, (long) (live2.isPass() ? 1 : 0));
                if (live2.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, live2.getName());
                }
                return;
            // For Site, key goes to position 1, the nullable Integer fields searchable and
            // changeable go to 2 and 3 through intValue, and key again to 4. A null searchable
            // binds NULL, not 0.
            case 10:
                Site site = (Site) obj;
                if (site.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, site.getKey());
                }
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
                if (site.getKey() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, site.getKey());
                }
                return;
            // This mirrors kind 10; only the query text differs.
            case 11:
                Site site2 = (Site) obj;
                if (site2.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, site2.getKey());
                }
                if (site2.getSearchable() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, site2.getSearchable().intValue());
                }
                if (site2.getChangeable() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, site2.getChangeable().intValue());
                }
                if (site2.getKey() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, site2.getKey());
                }
                return;
            // For Track, id and type are bound unchecked at 1 and 2, and key, name and format go
            // to 3 to 5 as text or NULL. The selected flag goes to 6 as 0 or 1, and id again to 7.
            case 12:
                Track track = (Track) obj;
                statement.bindLong(1, track.getId());
                statement.bindLong(2, track.getType());
                if (track.getKey() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, track.getKey());
                }
                if (track.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, track.getName());
                }
                if (track.getFormat() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, track.getFormat());
                }
                statement.bindLong(6, (long) (track.isSelected() ? 1 : 0));
                statement.bindLong(7, track.getId());
                return;
            // This branch is reached for kind 13 and for any value outside 0 to 12, such as 99 or
            // -1. It binds exactly as kind 12 does.
            default:
                Track track2 = (Track) obj;
                statement.bindLong(1, track2.getId());
                statement.bindLong(2, track2.getType());
                if (track2.getKey() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, track2.getKey());
                }
                if (track2.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, track2.getName());
                }
                if (track2.getFormat() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, track2.getFormat());
                }
                statement.bindLong(6, (long) (track2.isSelected() ? 1 : 0));
                statement.bindLong(7, track2.getId());
                return;
        }
    }

    @Override
    public final String createQuery() {
        // The branches mirror the switch in bind, including a default that catches every value
        // outside 0 to 12. A new kind therefore needs a branch in both switches; otherwise it
        // falls to the Track default in each. The text is produced by SqlStrings.decode on each
        // call, and this class keeps no copy of it.
        switch (this.kind) {
            case 0:
                return SqlStrings.decode("", "");
            case 1:
                return SqlStrings.decode("", "");
            case 2:
                return SqlStrings.decode("", "");
            case 3:
                return SqlStrings.decode("", "");
            case 4:
                return SqlStrings.decode("", "");
            case 5:
                return SqlStrings.decode("", "");
            case 6:
                return SqlStrings.decode("", "");
            case 7:
                return SqlStrings.decode("", "");
            case 8:
                return SqlStrings.decode("", "");
            case 9:
                return SqlStrings.decode("", "");
            case 10:
                return SqlStrings.decode("", "");
            case 11:
                return SqlStrings.decode("", "");
            case 12:
                return SqlStrings.decode("", "");
            // Any kind not matched above gets this text. This is the same fallback that bind
            // handles as a Track.
            default:
                return SqlStrings.decode("", "");
        }
    }
}

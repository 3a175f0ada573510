/*
 * Implements a Kotlin Function1 whose constructor kind fixes one mapping per instance. Most kinds
 * take an object that prepares a statement. They read each row into Config, Device, History, Keep,
 * Live or Site objects and close the statement in a finally block. Kinds 1 and 2 take a statement
 * directly and do not close it. Kind 14 filters zip entries by name, and kinds outside the switch
 * return true. Any exception leaves invoke unchanged through rethrow.
 */
package app.database.internal;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Device;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Site;

import java.util.ArrayList;

import kotlin.collections.SetsKt;
import kotlin.collections.builders.SetBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okio.internal.ResourceFileSystem;
import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;

import database.BaseDatabase;
import strings.SqlStrings;

/**
 * The kind is fixed in the constructor and never changes, and invoke is the only entry point.
 * Because invoke returns Object, callers cast the result to what their kind produces: a Boolean, a
 * Set of Integer, a List of beans, or null.
 */
public final class RowMapper implements Function1 {

    // Selects which of the mappings below this instance performs.
    public final int kind;

    /**
     * Kinds 1 to 14 have their own branch in invoke; any other value falls to the default branch,
     * which returns true whatever the input.
     */
    public RowMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The whole switch sits in one try, so any Throwable, including the checked exceptions
        // declared by queryLives and querySites, leaves through rethrow.
        try {
            switch (this.kind) {
                case 0:
                    Intrinsics.checkNotNullParameter((DatabaseConfig) obj, "config");
                    throw new kotlin.NotImplementedError();
                case 1: {
                    s4.c_2 statement = (s4.c_2) obj;
                    Intrinsics.checkNotNullParameter(statement, "");
                    // Only one step is taken, and its boolean result is returned boxed. The
                    // statement is neither prepared nor closed here, so its lifetime stays with
                    // whoever passed it in.
                    return statement.step();
                }
                case 2: {
                    s4.c_2 statement = (s4.c_2) obj;
                    Intrinsics.checkNotNullParameter(statement, "statement");
                    // A set rather than a list, so rows with the same first-column value collapse:
                    // values 3, 5, 3 yield {3, 5}.
                    SetBuilder list = new SetBuilder();
                    while (statement.step()) {
                        // The cast keeps only the low 32 bits of the long, so 4294967297 becomes
                        // 1.
                        list.add((int) statement.getLong(0));
                    }
                    // As in kind 1, the statement is not closed here. The loop stops the first
                    // time step returns false, so a statement with no rows gives an empty set.
                    return SetsKt.build(list);
                }
                case 3: {
                    // Kinds 3 to 13 receive an object that prepares statements, not a statement.
                    // Each owns the statement it prepares and closes it in a finally block.
                    s4.c_2 statement = ((s4.a_2) obj).prepare(SqlStrings.decode("", ""));
                    ArrayList arrayList;
                    try {
                        // The values from jf.g_2.u are fetched once, before the first step, and
                        // used as column positions for every row, so the loop does no further
                        // lookups.
                        int idIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int typeIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int timeIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int urlIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int jsonIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int nameIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int logoIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int homeIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int parseIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        arrayList = new ArrayList<>();
                        // The list is created before the loop, so zero rows give an empty list
                        // rather than null.
                        while (statement.step()) {
                            Config config = new Config();
                            // id, type and time are read with getLong and no isNull check, unlike
                            // the text columns below. id and type are narrowed to int, while time
                            // stays long.
                            config.setId((int) statement.getLong(idIndex));
                            config.setType((int) statement.getLong(typeIndex));
                            config.setTime(statement.getLong(timeIndex));
                            // Each text column is tested with isNull first, so a NULL value
                            // becomes a null field instead of going through getText.
                            config.setUrl(statement.isNull(urlIndex) ? null : statement.getText(urlIndex));
                            config.setJson(statement.isNull(jsonIndex) ? null : statement.getText(jsonIndex));
                            config.setName(statement.isNull(nameIndex) ? null : statement.getText(nameIndex));
                            config.setLogo(statement.isNull(logoIndex) ? null : statement.getText(logoIndex));
                            config.setHome(statement.isNull(homeIndex) ? null : statement.getText(homeIndex));
                            config.setParse(statement.isNull(parseIndex) ? null : statement.getText(parseIndex));
                            arrayList.add(config);
                        }
                    } finally {
                        // Closing in finally releases the statement even when a getter throws
                        // partway through the rows. The list is returned only after this close has
                        // run.
                        statement.close();
                    }
                    return arrayList;
                }
                case 4: {
                    s4.c_2 statement = ((s4.a_2) obj).prepare(SqlStrings.decode("", ""));
                    ArrayList arrayList;
                    try {
                        // The value 0 is bound at index 1 before the first step, so every row is
                        // produced under that binding.
                        statement.bindLong(1, 0L);
                        arrayList = new ArrayList<>();
                        while (statement.step()) {
                            Config config2 = new Config();
                            // Columns are read by fixed position, not by looked-up index: 0 id, 1
                            // name, 2 url, 3 type, 4 time. This mapping depends on the prepared
                            // query listing its columns in exactly that order.
                            config2.setId((int) statement.getLong(0));
                            config2.setName(statement.isNull(1) ? null : statement.getText(1));
                            config2.setUrl(statement.isNull(2) ? null : statement.getText(2));
                            config2.setType((int) statement.getLong(3));
                            config2.setTime(statement.getLong(4));
                            arrayList.add(config2);
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                case 5: {
                    s4.c_2 statement = ((s4.a_2) obj).prepare(SqlStrings.decode("", ""));
                    ArrayList arrayList;
                    try {
                        int idIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int uuidIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int nameIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int ipIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int typeIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        arrayList = new ArrayList<>();
                        while (statement.step()) {
                            Device device = new Device();
                            // Unlike Config, a Device id may be null. A NULL column becomes a null
                            // Integer; otherwise the long is narrowed to int and boxed.
                            device.setId(statement.isNull(idIndex) ? null : Integer.valueOf((int) statement.getLong(idIndex)));
                            device.setUuid(statement.isNull(uuidIndex) ? null : statement.getText(uuidIndex));
                            device.setName(statement.isNull(nameIndex) ? null : statement.getText(nameIndex));
                            device.setIp(statement.isNull(ipIndex) ? null : statement.getText(ipIndex));
                            // type has no isNull check, so it is read with getLong even when the
                            // column is NULL.
                            device.setType((int) statement.getLong(typeIndex));
                            arrayList.add(device);
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                case 6: {
                    s4.c_2 statement = ((s4.a_2) obj).prepare(SqlStrings.decode("", ""));
                    try {
                        // The single step runs for its effect and its result is discarded; no row
                        // values are read.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    // null is returned whether or not step found a row.
                    return null;
                }
                case 7: {
                    s4.c_2 statement = ((s4.a_2) obj).prepare(SqlStrings.decode("", ""));
                    ArrayList arrayList;
                    try {
                        // Sixteen positions are fetched before stepping, one per History field set
                        // in the loop.
                        int keyIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int vodPicIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int vodNameIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int vodFlagIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int vodRemarksIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int episodeUrlIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int revSortIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int revPlayIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int createTimeIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int openingIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int endingIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int positionIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int durationIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int speedIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int scaleIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int cidIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        arrayList = new ArrayList<>();
                        while (statement.step()) {
                            History history = new History();
                            history.setKey(statement.isNull(keyIndex) ? null : statement.getText(keyIndex));
                            history.setVodPic(statement.isNull(vodPicIndex) ? null : statement.getText(vodPicIndex));
                            history.setVodName(statement.isNull(vodNameIndex) ? null : statement.getText(vodNameIndex));
                            history.setVodFlag(statement.isNull(vodFlagIndex) ? null : statement.getText(vodFlagIndex));
                            history.setVodRemarks(statement.isNull(vodRemarksIndex) ? null : statement.getText(vodRemarksIndex));
                            history.setEpisodeUrl(statement.isNull(episodeUrlIndex) ? null : statement.getText(episodeUrlIndex));
                            // Integers become booleans by testing for non-zero: 1 and 2 both give
                            // true, 0 gives false.
                            history.setRevSort(((int) statement.getLong(revSortIndex)) != 0);
                            history.setRevPlay(((int) statement.getLong(revPlayIndex)) != 0);
                            // The five time and position values stay long with no narrowing.
                            history.setCreateTime(statement.getLong(createTimeIndex));
                            history.setOpening(statement.getLong(openingIndex));
                            history.setEnding(statement.getLong(endingIndex));
                            history.setPosition(statement.getLong(positionIndex));
                            history.setDuration(statement.getLong(durationIndex));
                            // The double is narrowed to float, so 1.25 is kept exactly while 0.1
                            // is rounded to the nearest float.
                            history.setSpeed((float) statement.getDouble(speedIndex));
                            // scale and cid are narrowed to int like the other integer fields,
                            // keeping only the low 32 bits.
                            history.setScale((int) statement.getLong(scaleIndex));
                            history.setCid((int) statement.getLong(cidIndex));
                            arrayList.add(history);
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                case 8: {
                    s4.c_2 statement = ((s4.a_2) obj).prepare(SqlStrings.decode("", ""));
                    try {
                        // Steps once as in kind 6, discards the result and returns null below.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return null;
                }
                case 9: {
                    s4.c_2 statement = ((s4.a_2) obj).prepare(SqlStrings.decode("", ""));
                    ArrayList arrayList;
                    try {
                        int keyIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int siteNameIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int vodNameIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int vodPicIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int createTimeIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int typeIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int cidIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        arrayList = new ArrayList<>();
                        while (statement.step()) {
                            Keep keep = new Keep();
                            // Kinds 9, 10 and 11 share this row mapping line for line, so a change
                            // to Keep's columns has to be made in all three.
                            keep.setKey(statement.isNull(keyIndex) ? null : statement.getText(keyIndex));
                            keep.setSiteName(statement.isNull(siteNameIndex) ? null : statement.getText(siteNameIndex));
                            keep.setVodName(statement.isNull(vodNameIndex) ? null : statement.getText(vodNameIndex));
                            keep.setVodPic(statement.isNull(vodPicIndex) ? null : statement.getText(vodPicIndex));
                            // createTime stays long, while type and cid are narrowed to int.
                            keep.setCreateTime(statement.getLong(createTimeIndex));
                            keep.setType((int) statement.getLong(typeIndex));
                            keep.setCid((int) statement.getLong(cidIndex));
                            arrayList.add(keep);
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                case 10: {
                    s4.c_2 statement = ((s4.a_2) obj).prepare(SqlStrings.decode("", ""));
                    ArrayList arrayList;
                    try {
                        int keyIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int siteNameIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int vodNameIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int vodPicIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int createTimeIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int typeIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int cidIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        arrayList = new ArrayList<>();
                        while (statement.step()) {
                            Keep keep = new Keep();
                            keep.setKey(statement.isNull(keyIndex) ? null : statement.getText(keyIndex));
                            keep.setSiteName(statement.isNull(siteNameIndex) ? null : statement.getText(siteNameIndex));
                            keep.setVodName(statement.isNull(vodNameIndex) ? null : statement.getText(vodNameIndex));
                            keep.setVodPic(statement.isNull(vodPicIndex) ? null : statement.getText(vodPicIndex));
                            keep.setCreateTime(statement.getLong(createTimeIndex));
                            keep.setType((int) statement.getLong(typeIndex));
                            keep.setCid((int) statement.getLong(cidIndex));
                            arrayList.add(keep);
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                case 11: {
                    s4.c_2 statement = ((s4.a_2) obj).prepare(SqlStrings.decode("", ""));
                    ArrayList arrayList;
                    try {
                        int keyIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int siteNameIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int vodNameIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int vodPicIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int createTimeIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int typeIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        int cidIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
                        arrayList = new ArrayList<>();
                        while (statement.step()) {
                            Keep keep = new Keep();
                            keep.setKey(statement.isNull(keyIndex) ? null : statement.getText(keyIndex));
                            keep.setSiteName(statement.isNull(siteNameIndex) ? null : statement.getText(siteNameIndex));
                            keep.setVodName(statement.isNull(vodNameIndex) ? null : statement.getText(vodNameIndex));
                            keep.setVodPic(statement.isNull(vodPicIndex) ? null : statement.getText(vodPicIndex));
                            keep.setCreateTime(statement.getLong(createTimeIndex));
                            keep.setType((int) statement.getLong(typeIndex));
                            keep.setCid((int) statement.getLong(cidIndex));
                            arrayList.add(keep);
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                case 12:
                    // Kinds 12 and 13 call helpers that declare throws Exception; the surrounding
                    // catch passes those exceptions on through rethrow.
                    return queryLives(obj);
                case 13:
                    return querySites(obj);
                case 14:
                    // Returns false for entries whose canonical path name ends in .class, ignoring
                    // case, so A.CLASS is dropped as well as a.class. Every other entry gives
                    // true.
                    return !StringsKt.endsWith(((ZipEntry) obj).getCanonicalPath().name(), ".class", true);
                default:
                    // Kinds with no branch of their own accept their input by returning true.
                    return true;
            }
        } catch (Throwable throwable) {
            // rethrow never returns normally. Writing throw before the call tells the compiler
            // this branch ends, while the original exception, not a wrapper, reaches the caller.
            throw rethrow(throwable);
        }
    }

    public RowMapper(BaseDatabase database) {
        this.kind = 0;
    }

    /**
     * Maps each row to a Live: name and keep are nullable text, and boot and pass are booleans.
     * Here the return sits inside try, and the finally still closes the statement before the list
     * reaches the caller.
     */
    private final Object queryLives(Object obj) throws Exception {
        s4.c_2 statement = ((s4.a_2) obj).prepare(SqlStrings.decode("", ""));
        try {
            int nameIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int keepIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int bootIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int passIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
            ArrayList result = new ArrayList<>();
            while (statement.step()) {
                final Live item;
                item = new Live();
                item.setName(statement.isNull(nameIndex) ? null : statement.getText(nameIndex));
                item.setKeep(statement.isNull(keepIndex) ? null : statement.getText(keepIndex));
                final int _tmp = (int) statement.getLong(bootIndex);
                // Non-zero means true, so a stored 1 sets boot and a stored 0 clears it.
                item.setBoot(_tmp != 0);
                final int _tmp_1 = (int) statement.getLong(passIndex);
                item.setPass(_tmp_1 != 0);
                result.add(item);
            }
            return result;
        } finally {
            statement.close();
        }
    }

    /**
     * Maps each row to a Site with a nullable key and two nullable Integer flags. searchable and
     * changeable keep NULL as null instead of turning it into 0, so an unset flag stays distinct
     * from a zero.
     */
    private final Object querySites(Object obj) throws Exception {
        s4.c_2 statement = ((s4.a_2) obj).prepare(SqlStrings.decode("", ""));
        try {
            int keyIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int searchableIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int changeableIndex = jf.g_2.u(statement, SqlStrings.decode("", ""));
            ArrayList result = new ArrayList<>();
            while (statement.step()) {
                final Site item;
                item = new Site();
                final String key;
                if (statement.isNull(keyIndex)) {
                    key = null;
                } else {
                    key = statement.getText(keyIndex);
                }
                item.setKey(key);
                final Integer searchable;
                if (statement.isNull(searchableIndex)) {
                    searchable = null;
                } else {
                    // A stored 5 becomes Integer 5. For values outside int range, the cast keeps
                    // only the low 32 bits.
                    searchable = (int) statement.getLong(searchableIndex);
                }
                item.setSearchable(searchable);
                final Integer changeable;
                if (statement.isNull(changeableIndex)) {
                    changeable = null;
                } else {
                    changeable = (int) statement.getLong(changeableIndex);
                }
                item.setChangeable(changeable);
                result.add(item);
            }
            return result;
        } finally {
            statement.close();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the same
        // Throwable object is thrown. The declared RuntimeException return value is never
        // produced.
        throw (T) thrown;
    }
}

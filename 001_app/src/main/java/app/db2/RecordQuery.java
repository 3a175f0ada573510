/*
 * Holds one string and a kind. On invoke it either runs a prepared statement with that string
 * bound as its only parameter or, in the default branch, merges the string with a string argument.
 * Kind 2 returns the first row as a Keep, kind 3 returns the first row as a Live, and kind 4
 * returns every row in a Track list. Kinds 0, 1 and 5 execute once and return null. A null string
 * binds SQL NULL, and every statement is closed in a finally block.
 */
package app.db2;

import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Track;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import s4.a_2;
import s4.c_2;
import strings.SqlStrings;
import jf.g_2;
import kotlin.text.StringsKt;

public final class RecordQuery implements Function1 {
    /**
     * Selects the branch, and any value outside 0 to 5 takes the string-merging default, which
     * treats the argument as a String, not a connection.
     */
    public final int kind;
    /**
     * Bound as parameter 1 for kinds 0 to 5, as NULL when null; the default branch needs it
     * non-null because it calls length and concat on it.
     */
    public final String value;

    public RecordQuery(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        RecordQuery recordQuery = this;
        int kind = recordQuery.kind;
        String value = recordQuery.value;
        switch (kind) {
            case 2: {
                // The cast sits inside each branch because the default branch receives a String
                // instead of a connection.
                a_2 connection = (a_2) obj;
                c_2 statement = connection.prepare(SqlStrings.decode("", ""));
                try {
                    // A null value binds SQL NULL rather than being passed to bindText.
                    if (value == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, value);
                    }
                    int keyIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int siteNameIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int vodNameIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int vodPicIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int createTimeIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int typeIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int cidIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    Object result = null;
                    // Only the first row is mapped, and no row leaves result null.
                    if (statement.step()) {
                        Keep keep = new Keep();
                        keep.setKey(statement.isNull(keyIndex) ? null : statement.getText(keyIndex));
                        keep.setSiteName(statement.isNull(siteNameIndex) ? null : statement.getText(siteNameIndex));
                        keep.setVodName(statement.isNull(vodNameIndex) ? null : statement.getText(vodNameIndex));
                        keep.setVodPic(statement.isNull(vodPicIndex) ? null : statement.getText(vodPicIndex));
                        // createTime keeps the full long, while type and cid are narrowed to int.
                        keep.setCreateTime(statement.getLong(createTimeIndex));
                        keep.setType((int) statement.getLong(typeIndex));
                        keep.setCid((int) statement.getLong(cidIndex));
                        result = keep;
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            case 0: {
                a_2 connection = (a_2) obj;
                c_2 statement = connection.prepare(SqlStrings.decode("", ""));
                try {
                    if (value == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, value);
                    }
                    // The one step executes the statement, and nothing is read back.
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 1: {
                a_2 connection = (a_2) obj;
                c_2 statement = connection.prepare(SqlStrings.decode("", ""));
                try {
                    if (value == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, value);
                    }
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 3: {
                a_2 connection = (a_2) obj;
                c_2 statement = connection.prepare(SqlStrings.decode("", ""));
                try {
                    if (value == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, value);
                    }
                    // Column positions are resolved by name before the first step, as in the other
                    // read branches.
                    int nameIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int keepIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int bootIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int passIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    Object result = null;
                    if (statement.step()) {
                        Live live = new Live();
                        live.setName(statement.isNull(nameIndex) ? null : statement.getText(nameIndex));
                        live.setKeep(statement.isNull(keepIndex) ? null : statement.getText(keepIndex));
                        // Boot and pass are stored as integers: the long is narrowed to int and
                        // any nonzero value means true, so 1 gives true and 0 gives false.
                        live.setBoot(((int) statement.getLong(bootIndex)) != 0);
                        live.setPass(((int) statement.getLong(passIndex)) != 0);
                        result = live;
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            case 4: {
                a_2 connection = (a_2) obj;
                c_2 statement = connection.prepare(SqlStrings.decode("", ""));
                try {
                    if (value == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, value);
                    }
                    // Six columns are resolved here, and the Track constructor takes three of
                    // them.
                    int idIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int numberIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int keyIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int firstTextIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int secondTextIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int selectedIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    // Each matching row adds one Track, and with no rows the list is empty, not
                    // null.
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        // The number and the two text columns go through the constructor, and id,
                        // key and selected are set afterwards.
                        Track track = new Track((int) statement.getLong(numberIndex), statement.isNull(firstTextIndex) ? null : statement.getText(firstTextIndex), statement.isNull(secondTextIndex) ? null : statement.getText(secondTextIndex));
                        track.setId((int) statement.getLong(idIndex));
                        track.setKey(statement.isNull(keyIndex) ? null : statement.getText(keyIndex));
                        track.setSelected(((int) statement.getLong(selectedIndex)) != 0);
                        arrayList.add(track);
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 5: {
                a_2 connection = (a_2) obj;
                c_2 statement = connection.prepare(SqlStrings.decode("", ""));
                try {
                    if (value == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, value);
                    }
                    // Same as kinds 0 and 1: bind, execute once and return null.
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }
            default: {
                String text = (String) obj;
                // A blank argument is replaced by value only when it is shorter, so with value
                // "ab" an argument of " " gives "ab" but "   " is returned unchanged. A non-blank
                // argument gets value in front, so "ab" and "x" give "abx".
                if (StringsKt.isBlank(text)) {
                    if (text.length() < value.length()) {
                        return value;
                    }
                } else {
                    return value.concat(text);
                }
                // Reached only for a blank argument at least as long as value, which is returned
                // unchanged.
                return text;
            }
        }
    }
}

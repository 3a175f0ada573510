/*
 * Reads History rows as a Function1. invoke prepares a statement on the a_2 argument and binds
 * both fields. It computes each column position once, then steps through the rows, building one
 * History per row into an ArrayList. The statement is closed in a finally block, and any
 * throwable, checked or not, leaves through rethrow unchanged.
 */
package app.db2;

import com.fongmi.android.tv.bean.History;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import s4.a_2;
import s4.c_2;
import strings.SqlStrings;

public final class HistoryQuery implements Function1 {
    // Values bound to the query's first and second parameters.
    public final int firstArg;
    public final long secondArg;

    public HistoryQuery(int firstArg, long secondArg) {
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            int firstArg = this.firstArg;
            long secondArg = this.secondArg;
            c_2 statement = ((a_2) obj)
                    .prepare(SqlStrings.decode("",
                    ""));
            // The int is widened to long because bindLong is the only binder used. Parameters are
            // numbered from 1.
            long firstValue = firstArg;
            ArrayList arrayList;
            try {
                statement.bindLong(1, firstValue);
                statement.bindLong(2, secondArg);
                // These sixteen values are the positions later passed to isNull and the getters.
                // Computing them once before the loop keeps per-row work to indexed reads.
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
                // A query with no rows returns this list empty, not null.
                arrayList = new ArrayList<>();
                while (statement.step()) {
                    History history = new History();
                    // Text columns are checked with isNull first, so a SQL NULL becomes a Java
                    // null instead of going through getText. str plays the same role for
                    // episodeUrl.
                    boolean isNull = statement.isNull(keyIndex);
                    String str = null;
                    String key;
                    if (isNull) {
                        key = null;
                    } else {
                        key = statement.getText(keyIndex);
                    }
                    history.setKey(key);
                    history.setVodPic(statement.isNull(vodPicIndex) ? null : statement.getText(vodPicIndex));
                    history.setVodName(statement.isNull(vodNameIndex) ? null : statement.getText(vodNameIndex));
                    history.setVodFlag(statement.isNull(vodFlagIndex) ? null : statement.getText(vodFlagIndex));
                    history.setVodRemarks(statement.isNull(vodRemarksIndex) ? null : statement.getText(vodRemarksIndex));
                    if (!statement.isNull(episodeUrlIndex)) {
                        str = statement.getText(episodeUrlIndex);
                    }
                    history.setEpisodeUrl(str);
                    // Booleans are stored as integers: the long is cast to int and any nonzero
                    // value counts as true, so 1 gives true and 0 gives false.
                    history.setRevSort(((int) statement.getLong(revSortIndex)) != 0);
                    history.setRevPlay(((int) statement.getLong(revPlayIndex)) != 0);
                    history.setCreateTime(statement.getLong(createTimeIndex));
                    history.setOpening(statement.getLong(openingIndex));
                    history.setEnding(statement.getLong(endingIndex));
                    history.setPosition(statement.getLong(positionIndex));
                    history.setDuration(statement.getLong(durationIndex));
                    // The double is narrowed to float, so 1.25 stays exact while 0.1 rounds to the
                    // nearest float.
                    history.setSpeed((float) statement.getDouble(speedIndex));
                    // The cast to int keeps only the low 32 bits of the long.
                    history.setScale((int) statement.getLong(scaleIndex));
                    history.setCid((int) statement.getLong(cidIndex));
                    arrayList.add(history);
                }
            } finally {
                // Runs whether binding, a getter or the loop throws, so the statement is closed on
                // every path.
                statement.close();
            }
            return arrayList;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...); the method
        // never returns.
        throw (T) thrown;
    }
}

/*
 * Runs one of several fixed SQL statements against the object passed to invoke() and maps the
 * result into Config, History or Keep beans, a list of History beans, or null. Each instance holds
 * one integer argument, one text argument and a queryId that chooses the statement, so the object
 * can be handed over as a Kotlin Function1 and run later. Every branch prepares its own statement,
 * binds both arguments to positions 1 and 2, steps it, and closes it in a finally block. Any
 * throwable, checked or not, leaves invoke() unchanged via sneakyThrow.
 */
package app.db2;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Keep;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import strings.SqlStrings;

/**
 * Implements the raw Function1 type, so invoke() takes and returns Object and the caller must cast
 * the result to whatever the chosen branch returns.
 */
public final class QueryFunction implements Function1 {
  // Picks which statement invoke() runs.
  public final int queryId;

  /**
   * Bound with bindLong as a SQL parameter. It is position 2 for queryId 0 and 1, and position 1
   * for every other queryId.
   */
  public final int intParam;

  /**
   * Bound as the other SQL parameter. A null value is bound as SQL NULL, not as text.
   */
  public final String textParam;

  /**
   * Takes the int first. The constructor further down takes the same values with the String first,
   * so callers must match the argument order to the overload they call.
   */
  public QueryFunction(int intParam, String textParam, int queryId) {
    this.queryId = queryId;
    this.intParam = intParam;
    this.textParam = textParam;
  }

  @Override
  public final Object invoke(Object obj) {
    // The catch wraps the whole switch, so failures from prepare, binding, stepping or the bean
    // setters all leave through sneakyThrow after the finally blocks have closed the statement.
    try {
      switch (queryId) {
        // Text goes to parameter 1 and the int to parameter 2, the reverse of the branches from
        // case 2 on.
        case 0: {
          int i = intParam;
          s4.c_2 statement = ((s4.a_2) obj).prepare(SqlStrings.decode("", ""));
          try {
            String text = textParam;
            // The null check picks bindNull, so a null textParam becomes SQL NULL instead of being
            // passed to bindText.
            if (text == null) {
              statement.bindNull(1);
            } else {
              statement.bindText(1, text);
            }
            statement.bindLong(2, i);
            // Each int returned by jf.g_2.u is later passed to getLong, getText and isNull as the
            // position to read, so all nine are fetched before the first step().
            int idColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int typeColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int timeColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int urlColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int jsonColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int nameColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int logoColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int homeColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int parseColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            // Only the first row is read. Further rows are ignored, and no row at all gives null.
            if (statement.step()) {
              Config config = new Config();
              // Numeric columns are read with getLong and narrowed. id and type are cast to int,
              // while time stays a long.
              config.setId((int) statement.getLong(idColumn));
              config.setType((int) statement.getLong(typeColumn));
              config.setTime(statement.getLong(timeColumn));
              // Text columns are tested with isNull first, so SQL NULL becomes Java null rather
              // than whatever getText would give.
              config.setUrl(statement.isNull(urlColumn) ? null : statement.getText(urlColumn));
              config.setJson(statement.isNull(jsonColumn) ? null : statement.getText(jsonColumn));
              config.setName(statement.isNull(nameColumn) ? null : statement.getText(nameColumn));
              config.setLogo(statement.isNull(logoColumn) ? null : statement.getText(logoColumn));
              config.setHome(statement.isNull(homeColumn) ? null : statement.getText(homeColumn));
              config.setParse(statement.isNull(parseColumn) ? null : statement.getText(parseColumn));
              return config;
            }
            return null;
          } finally {
            // Runs on every path out of the try, including the return of a Config or null, so the
            // statement is closed once whatever the outcome.
            statement.close();
          }
        }
        // Same binding as case 0, but the statement is stepped once and nothing is read back, so
        // the result is always null.
        case 1: {
          int i = intParam;
          s4.c_2 statement = ((s4.a_2) obj).prepare(SqlStrings.decode("", ""));
          try {
            String text = textParam;
            if (text == null) {
              statement.bindNull(1);
            } else {
              statement.bindText(1, text);
            }
            statement.bindLong(2, i);
            statement.step();
          } finally {
            statement.close();
          }
          return null;
        }
        // From here on the int is parameter 1 and the text is parameter 2.
        case 2: {
          int i = intParam;
          s4.c_2 statement = ((s4.a_2) obj).prepare(SqlStrings.decode("", ""));
          try {
            statement.bindLong(1, i);
            String text = textParam;
            if (text == null) {
              statement.bindNull(2);
            } else {
              statement.bindText(2, text);
            }
            // Sixteen positions are fetched and used in the same way as in case 0.
            int keyColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int vodPicColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int vodNameColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int vodFlagColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int vodRemarksColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int episodeUrlColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int revSortColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int revPlayColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int createTimeColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int openingColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int endingColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int positionColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int durationColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int speedColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int scaleColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int cidColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            // As in case 0, only the first row becomes a History, and no row gives null.
            if (statement.step()) {
              History history = new History();
              history.setKey(statement.isNull(keyColumn) ? null : statement.getText(keyColumn));
              history.setVodPic(statement.isNull(vodPicColumn) ? null : statement.getText(vodPicColumn));
              history.setVodName(statement.isNull(vodNameColumn) ? null : statement.getText(vodNameColumn));
              history.setVodFlag(statement.isNull(vodFlagColumn) ? null : statement.getText(vodFlagColumn));
              history.setVodRemarks(statement.isNull(vodRemarksColumn) ? null : statement.getText(vodRemarksColumn));
              history.setEpisodeUrl(statement.isNull(episodeUrlColumn) ? null : statement.getText(episodeUrlColumn));
              // A flag is true when its value, narrowed to int, is non-zero: 1 gives true and 0
              // gives false. The cast keeps only the low 32 bits, so a stored 4294967296 gives
              // false.
              history.setRevSort((int) statement.getLong(revSortColumn) != 0);
              history.setRevPlay((int) statement.getLong(revPlayColumn) != 0);
              history.setCreateTime(statement.getLong(createTimeColumn));
              history.setOpening(statement.getLong(openingColumn));
              history.setEnding(statement.getLong(endingColumn));
              history.setPosition(statement.getLong(positionColumn));
              history.setDuration(statement.getLong(durationColumn));
              // Speed is read as a double and narrowed to float, so precision beyond float range
              // is lost, for example 1.1 becomes 1.100000023841858.
              history.setSpeed((float) statement.getDouble(speedColumn));
              history.setScale((int) statement.getLong(scaleColumn));
              history.setCid((int) statement.getLong(cidColumn));
              return history;
            }
            return null;
          } finally {
            statement.close();
          }
        }
        // Binds the same way as case 2 but only steps the statement, returning null afterwards.
        case 3: {
          int i = intParam;
          s4.c_2 statement = ((s4.a_2) obj).prepare(SqlStrings.decode("", ""));
          try {
            statement.bindLong(1, i);
            String text = textParam;
            // The position is held in a local, but it is still parameter 2, the same as case 2.
            int i2 = 2;
            if (text == null) {
              statement.bindNull(i2);
            } else {
              statement.bindText(i2, text);
            }
            statement.step();
          } finally {
            statement.close();
          }
          return null;
        }
        // Same bindings and column mapping as case 2, but every row is collected.
        case 4: {
          int i = intParam;
          s4.c_2 statement = ((s4.a_2) obj).prepare(SqlStrings.decode("", ""));
          try {
            statement.bindLong(1, i);
            // Reuses the local i as the text position 2 after the int has been bound at 1.
            i = 2;
            String text = textParam;
            if (text == null) {
              statement.bindNull(i);
            } else {
              statement.bindText(i, text);
            }
            int keyColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int vodPicColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int vodNameColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int vodFlagColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int vodRemarksColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int episodeUrlColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int revSortColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int revPlayColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int createTimeColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int openingColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int endingColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int positionColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int durationColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int speedColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int scaleColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int cidColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            // A new list is made on each call, so the result is never null. It is empty when the
            // statement yields no rows.
            ArrayList<History> arr = new ArrayList<>();
            // Loops until step() returns false, adding one History per row in the order the
            // statement returns them.
            while (statement.step()) {
              History history = new History();
              history.setKey(statement.isNull(keyColumn) ? null : statement.getText(keyColumn));
              history.setVodPic(statement.isNull(vodPicColumn) ? null : statement.getText(vodPicColumn));
              history.setVodName(statement.isNull(vodNameColumn) ? null : statement.getText(vodNameColumn));
              history.setVodFlag(statement.isNull(vodFlagColumn) ? null : statement.getText(vodFlagColumn));
              history.setVodRemarks(statement.isNull(vodRemarksColumn) ? null : statement.getText(vodRemarksColumn));
              history.setEpisodeUrl(statement.isNull(episodeUrlColumn) ? null : statement.getText(episodeUrlColumn));
              history.setRevSort((int) statement.getLong(revSortColumn) != 0);
              history.setRevPlay((int) statement.getLong(revPlayColumn) != 0);
              history.setCreateTime(statement.getLong(createTimeColumn));
              history.setOpening(statement.getLong(openingColumn));
              history.setEnding(statement.getLong(endingColumn));
              history.setPosition(statement.getLong(positionColumn));
              history.setDuration(statement.getLong(durationColumn));
              history.setSpeed((float) statement.getDouble(speedColumn));
              history.setScale((int) statement.getLong(scaleColumn));
              history.setCid((int) statement.getLong(cidColumn));
              arr.add(history);
            }
            return arr;
          } finally {
            statement.close();
          }
        }
        // Binds as in case 2 and maps the first row into a Keep. No row gives null, and any
        // further rows are ignored.
        case 5: {
          int i = intParam;
          s4.c_2 statement = ((s4.a_2) obj).prepare(SqlStrings.decode("", ""));
          try {
            statement.bindLong(1, i);
            String text = textParam;
            if (text == null) {
              statement.bindNull(2);
            } else {
              statement.bindText(2, text);
            }
            int keyColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int siteNameColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int vodNameColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int vodPicColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int createTimeColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int typeColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            int cidColumn = jf.g_2.u(statement, SqlStrings.decode("", ""));
            if (statement.step()) {
              Keep keep = new Keep();
              keep.setKey(statement.isNull(keyColumn) ? null : statement.getText(keyColumn));
              keep.setSiteName(statement.isNull(siteNameColumn) ? null : statement.getText(siteNameColumn));
              keep.setVodName(statement.isNull(vodNameColumn) ? null : statement.getText(vodNameColumn));
              keep.setVodPic(statement.isNull(vodPicColumn) ? null : statement.getText(vodPicColumn));
              keep.setCreateTime(statement.getLong(createTimeColumn));
              // type and cid are read as longs and narrowed to int, while createTime stays a long.
              keep.setType((int) statement.getLong(typeColumn));
              keep.setCid((int) statement.getLong(cidColumn));
              return keep;
            }
            return null;
          } finally {
            statement.close();
          }
        }
        // Handles every queryId not listed above, including negative ones, with the case-3 binding
        // order and no result.
        default: {
          int i = intParam;
          s4.c_2 statement = ((s4.a_2) obj).prepare(SqlStrings.decode("", ""));
          try {
            statement.bindLong(1, i);
            String text = textParam;
            // The position variable is set only after textParam is read. The order makes no
            // difference, since both are locals.
            i = 2;
            if (text == null) {
              statement.bindNull(i);
            } else {
              statement.bindText(i, text);
            }
            statement.step();
          } finally {
            statement.close();
          }
          return null;
        }
      }
    } catch (Throwable t) {
      // sneakyThrow always throws, so this throw is never reached. It only lets the compiler see
      // that the branch ends here.
      throw sneakyThrow(t);
    }
  }

  /**
   * The same fields as the first constructor, with textParam before intParam in the argument list.
   */
  public QueryFunction(String textParam, int intParam, int queryId) {
    this.queryId = queryId;
    this.textParam = textParam;
    this.intParam = intParam;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so the compiler demands no throws
    // clause. The cast is erased at runtime, so the original throwable is thrown unchanged.
    throw (T) thrown;
  }

}

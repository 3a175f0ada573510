package app.db2;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Keep;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import strings.SqlStrings;

public final class QueryFunction implements Function1 {
  // Picks which statement invoke() runs.
  public final int queryId;

  public final int intParam;

  public final String textParam;

  public QueryFunction(int intParam, String textParam, int queryId) {
    this.queryId = queryId;
    this.intParam = intParam;
    this.textParam = textParam;
  }

  @Override
  public final Object invoke(Object obj) {
    try {
      switch (queryId) {
        case 0: {
          int i = intParam;
          s4.c_2 prepare = ((s4.a_2) obj).N(SqlStrings.decode("", ""));
          try {
            String str = textParam;
            if (str == null) {
              prepare.bindNull(1);
            } else {
              prepare.bindText(1, str);
            }
            prepare.bindLong(2, i);
            int idColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int typeColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int timeColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int urlColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int jsonColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int nameColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int logoColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int homeColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int parseColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            if (prepare.step()) {
              Config config = new Config();
              config.setId((int) prepare.getLong(idColumn));
              config.setType((int) prepare.getLong(typeColumn));
              config.setTime(prepare.getLong(timeColumn));
              config.setUrl(prepare.isNull(urlColumn) ? null : prepare.getText(urlColumn));
              config.setJson(prepare.isNull(jsonColumn) ? null : prepare.getText(jsonColumn));
              config.setName(prepare.isNull(nameColumn) ? null : prepare.getText(nameColumn));
              config.setLogo(prepare.isNull(logoColumn) ? null : prepare.getText(logoColumn));
              config.setHome(prepare.isNull(homeColumn) ? null : prepare.getText(homeColumn));
              config.setParse(prepare.isNull(parseColumn) ? null : prepare.getText(parseColumn));
              return config;
            }
            return null;
          } finally {
            prepare.close();
          }
        }
        case 1: {
          int i = intParam;
          s4.c_2 prepare = ((s4.a_2) obj).N(SqlStrings.decode("", ""));
          try {
            String str = textParam;
            if (str == null) {
              prepare.bindNull(1);
            } else {
              prepare.bindText(1, str);
            }
            prepare.bindLong(2, i);
            prepare.step();
          } finally {
            prepare.close();
          }
          return null;
        }
        case 2: {
          int i = intParam;
          s4.c_2 prepare = ((s4.a_2) obj).N(SqlStrings.decode("", ""));
          try {
            prepare.bindLong(1, i);
            String str2 = textParam;
            if (str2 == null) {
              prepare.bindNull(2);
            } else {
              prepare.bindText(2, str2);
            }
            int keyColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int vodPicColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int vodNameColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int vodFlagColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int vodRemarksColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int episodeUrlColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int revSortColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int revPlayColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int createTimeColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int openingColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int endingColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int positionColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int durationColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int speedColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int scaleColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int cidColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            if (prepare.step()) {
              History history = new History();
              history.setKey(prepare.isNull(keyColumn) ? null : prepare.getText(keyColumn));
              history.setVodPic(prepare.isNull(vodPicColumn) ? null : prepare.getText(vodPicColumn));
              history.setVodName(prepare.isNull(vodNameColumn) ? null : prepare.getText(vodNameColumn));
              history.setVodFlag(prepare.isNull(vodFlagColumn) ? null : prepare.getText(vodFlagColumn));
              history.setVodRemarks(prepare.isNull(vodRemarksColumn) ? null : prepare.getText(vodRemarksColumn));
              history.setEpisodeUrl(prepare.isNull(episodeUrlColumn) ? null : prepare.getText(episodeUrlColumn));
              history.setRevSort((int) prepare.getLong(revSortColumn) != 0);
              history.setRevPlay((int) prepare.getLong(revPlayColumn) != 0);
              history.setCreateTime(prepare.getLong(createTimeColumn));
              history.setOpening(prepare.getLong(openingColumn));
              history.setEnding(prepare.getLong(endingColumn));
              history.setPosition(prepare.getLong(positionColumn));
              history.setDuration(prepare.getLong(durationColumn));
              history.setSpeed((float) prepare.getDouble(speedColumn));
              history.setScale((int) prepare.getLong(scaleColumn));
              history.setCid((int) prepare.getLong(cidColumn));
              return history;
            }
            return null;
          } finally {
            prepare.close();
          }
        }
        case 3: {
          int i = intParam;
          s4.c_2 prepare = ((s4.a_2) obj).N(SqlStrings.decode("", ""));
          try {
            prepare.bindLong(1, i);
            String str2 = textParam;
            int i2 = 2;
            if (str2 == null) {
              prepare.bindNull(i2);
            } else {
              prepare.bindText(i2, str2);
            }
            prepare.step();
          } finally {
            prepare.close();
          }
          return null;
        }
        case 4: {
          int i = intParam;
          s4.c_2 prepare = ((s4.a_2) obj).N(SqlStrings.decode("", ""));
          try {
            prepare.bindLong(1, i);
            i = 2;
            String str2 = textParam;
            if (str2 == null) {
              prepare.bindNull(i);
            } else {
              prepare.bindText(i, str2);
            }
            int keyColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int vodPicColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int vodNameColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int vodFlagColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int vodRemarksColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int episodeUrlColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int revSortColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int revPlayColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int createTimeColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int openingColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int endingColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int positionColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int durationColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int speedColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int scaleColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int cidColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            ArrayList<History> arr = new ArrayList<>();
            while (prepare.step()) {
              History history = new History();
              history.setKey(prepare.isNull(keyColumn) ? null : prepare.getText(keyColumn));
              history.setVodPic(prepare.isNull(vodPicColumn) ? null : prepare.getText(vodPicColumn));
              history.setVodName(prepare.isNull(vodNameColumn) ? null : prepare.getText(vodNameColumn));
              history.setVodFlag(prepare.isNull(vodFlagColumn) ? null : prepare.getText(vodFlagColumn));
              history.setVodRemarks(prepare.isNull(vodRemarksColumn) ? null : prepare.getText(vodRemarksColumn));
              history.setEpisodeUrl(prepare.isNull(episodeUrlColumn) ? null : prepare.getText(episodeUrlColumn));
              history.setRevSort((int) prepare.getLong(revSortColumn) != 0);
              history.setRevPlay((int) prepare.getLong(revPlayColumn) != 0);
              history.setCreateTime(prepare.getLong(createTimeColumn));
              history.setOpening(prepare.getLong(openingColumn));
              history.setEnding(prepare.getLong(endingColumn));
              history.setPosition(prepare.getLong(positionColumn));
              history.setDuration(prepare.getLong(durationColumn));
              history.setSpeed((float) prepare.getDouble(speedColumn));
              history.setScale((int) prepare.getLong(scaleColumn));
              history.setCid((int) prepare.getLong(cidColumn));
              arr.add(history);
            }
            return arr;
          } finally {
            prepare.close();
          }
        }
        case 5: {
          int i = intParam;
          s4.c_2 prepare = ((s4.a_2) obj).N(SqlStrings.decode("", ""));
          try {
            prepare.bindLong(1, i);
            String str2 = textParam;
            if (str2 == null) {
              prepare.bindNull(2);
            } else {
              prepare.bindText(2, str2);
            }
            int keyColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int siteNameColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int vodNameColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int vodPicColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int createTimeColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int typeColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            int cidColumn = jf.g_2.u(prepare, SqlStrings.decode("", ""));
            if (prepare.step()) {
              Keep keep = new Keep();
              keep.setKey(prepare.isNull(keyColumn) ? null : prepare.getText(keyColumn));
              keep.setSiteName(prepare.isNull(siteNameColumn) ? null : prepare.getText(siteNameColumn));
              keep.setVodName(prepare.isNull(vodNameColumn) ? null : prepare.getText(vodNameColumn));
              keep.setVodPic(prepare.isNull(vodPicColumn) ? null : prepare.getText(vodPicColumn));
              keep.setCreateTime(prepare.getLong(createTimeColumn));
              keep.setType((int) prepare.getLong(typeColumn));
              keep.setCid((int) prepare.getLong(cidColumn));
              return keep;
            }
            return null;
          } finally {
            prepare.close();
          }
        }
        default: {
          int i = intParam;
          s4.c_2 prepare = ((s4.a_2) obj).N(SqlStrings.decode("", ""));
          try {
            prepare.bindLong(1, i);
            String str2 = textParam;
            i = 2;
            if (str2 == null) {
              prepare.bindNull(i);
            } else {
              prepare.bindText(i, str2);
            }
            prepare.step();
          } finally {
            prepare.close();
          }
          return null;
        }
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public QueryFunction(String textParam, int intParam, int queryId) {
    this.queryId = queryId;
    this.textParam = textParam;
    this.intParam = intParam;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}

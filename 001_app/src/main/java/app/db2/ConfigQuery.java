/*
 * Runs one prepared statement that looks up or changes Config rows, with the int key bound as its
 * only parameter. Kind 2 maps every result row to a Config and returns them as a list. Kinds 0 and
 * 1 map only the first row and return null when there is none. Kind 3 and any other value step
 * once and return null. Each branch closes its statement in a finally block, so a failure while
 * binding, resolving columns or reading still releases it.
 */
package app.db2;

import com.fongmi.android.tv.bean.Config;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import s4.a_2;
import s4.c_2;
import strings.SqlStrings;
import jf.g_2;

public final class ConfigQuery implements Function1 {
    /**
     * Selects the branch in invoke, and any value other than 0 to 3 falls to the default
     * step-and-return-null branch.
     */
    public final int kind;
    /**
     * Bound as parameter 1 in every branch after widening to long, so key 7 binds 7L.
     */
    public final int key;

    public ConfigQuery(int key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        int key = this.key;
        // The argument must be the connection, and any other argument fails here before a branch
        // runs.
        a_2 connection = (a_2) obj;
        switch (kind) {
            case 2: {
                c_2 statement = connection.prepare(SqlStrings.decode("", ""));
                try {
                    statement.bindLong(1, (long) key);
                    // Each column position is looked up by name once before stepping, so the loop
                    // reads by index and does not depend on the select order; kinds 0 and 1 repeat
                    // the same lookups.
                    int idIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int typeIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int timeIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int urlIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int jsonIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int nameIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int logoIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int homeIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int parseIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    // With no matching rows this list stays empty, so callers get an empty list
                    // rather than null.
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        Config config = new Config();
                        // Id and type are read as long and narrowed to int, which keeps only the
                        // low 32 bits, while time stays a full long.
                        config.setId((int) statement.getLong(idIndex));
                        config.setType((int) statement.getLong(typeIndex));
                        config.setTime(statement.getLong(timeIndex));
                        // Text columns are null-checked first, so a SQL NULL becomes a Java null;
                        // the numeric columns above are read without such a check.
                        config.setUrl(statement.isNull(urlIndex) ? null : statement.getText(urlIndex));
                        config.setJson(statement.isNull(jsonIndex) ? null : statement.getText(jsonIndex));
                        config.setName(statement.isNull(nameIndex) ? null : statement.getText(nameIndex));
                        config.setLogo(statement.isNull(logoIndex) ? null : statement.getText(logoIndex));
                        config.setHome(statement.isNull(homeIndex) ? null : statement.getText(homeIndex));
                        config.setParse(statement.isNull(parseIndex) ? null : statement.getText(parseIndex));
                        arrayList.add(config);
                    }
                    return arrayList;
                } finally {
                    // This runs after the return value is built, so the list is complete before
                    // the statement is released.
                    statement.close();
                }
            }
            case 0: {
                c_2 statement = connection.prepare(SqlStrings.decode("", ""));
                try {
                    statement.bindLong(1, (long) key);
                    int idIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int typeIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int timeIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int urlIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int jsonIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int nameIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int logoIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int homeIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int parseIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    Config result = null;
                    // Only one step is taken, so if several rows match, only the first is read;
                    // three matches yield the Config of the first row.
                    if (statement.step()) {
                        Config config = new Config();
                        config.setId((int) statement.getLong(idIndex));
                        config.setType((int) statement.getLong(typeIndex));
                        config.setTime(statement.getLong(timeIndex));
                        config.setUrl(statement.isNull(urlIndex) ? null : statement.getText(urlIndex));
                        config.setJson(statement.isNull(jsonIndex) ? null : statement.getText(jsonIndex));
                        config.setName(statement.isNull(nameIndex) ? null : statement.getText(nameIndex));
                        config.setLogo(statement.isNull(logoIndex) ? null : statement.getText(logoIndex));
                        config.setHome(statement.isNull(homeIndex) ? null : statement.getText(homeIndex));
                        config.setParse(statement.isNull(parseIndex) ? null : statement.getText(parseIndex));
                        // result stays null when the first step finds no row.
                        result = config;
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            case 1: {
                c_2 statement = connection.prepare(SqlStrings.decode("", ""));
                try {
                    statement.bindLong(1, (long) key);
                    int idIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int typeIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int timeIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int urlIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int jsonIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int nameIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int logoIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int homeIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    int parseIndex = g_2.u(statement, SqlStrings.decode("", ""));
                    Config result = null;
                    // Same mapping as kind 0, run through its own prepared statement.
                    if (statement.step()) {
                        Config config = new Config();
                        config.setId((int) statement.getLong(idIndex));
                        config.setType((int) statement.getLong(typeIndex));
                        config.setTime(statement.getLong(timeIndex));
                        config.setUrl(statement.isNull(urlIndex) ? null : statement.getText(urlIndex));
                        config.setJson(statement.isNull(jsonIndex) ? null : statement.getText(jsonIndex));
                        config.setName(statement.isNull(nameIndex) ? null : statement.getText(nameIndex));
                        config.setLogo(statement.isNull(logoIndex) ? null : statement.getText(logoIndex));
                        config.setHome(statement.isNull(homeIndex) ? null : statement.getText(homeIndex));
                        config.setParse(statement.isNull(parseIndex) ? null : statement.getText(parseIndex));
                        result = config;
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            case 3: {
                c_2 statement = connection.prepare(SqlStrings.decode("", ""));
                try {
                    statement.bindLong(1, (long) key);
                    // The single step executes the statement, and no row is read back, so the
                    // caller gets null whatever the statement does.
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }
            default: {
                c_2 statement = connection.prepare(SqlStrings.decode("", ""));
                try {
                    statement.bindLong(1, (long) key);
                    // Same shape as kind 3: bind, execute once and return null.
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }
        }
    }
}

/*
 * Checks that each entity binder writes an entity's fields in a fixed column order by binding them
 * onto an insert into a scratch in-memory table and reading the stored row back. entities() pairs
 * each entity with the values its binders must produce, and bound() runs one binder and returns
 * what SQLite kept. The test compares the two for fourteen update kinds and seven insert kinds.
 * Every comparison opens and closes its own database, so nothing carries over between kinds.
 */
package app.db2;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Device;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Track;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import s4.a_2;
import s4.c_2;

/** The update binders bind every column and then the key; the insert adapter binds the columns alone. */
@RunWith(RobolectricTestRunner.class)
public class EntityBinderTest {

    /**
     * Each row holds the entity first, then its expected values in bind order, with the key last.
     * Booleans come back as 1L or 0L, ints and longs as Long, the float speed as the Double 1.5,
     * and unset fields as null. Config's id 7 appears both as the first value and as the key.
     */
    private static Object[][] entities() {
        Config config = new Config().url("u").name("n");
        config.setId(7);
        config.setType(2);
        config.setTime(99);
        config.setLogo("l");
        config.setHome("h");
        config.setParse("p");
        Device device = new Device();
        device.setUuid("uuid");
        device.setName("name");
        device.setIp("ip");
        device.setType(4);
        History history = new History();
        history.setKey("k");
        history.setVodName("vn");
        history.setVodFlag("vf");
        history.setVodRemarks("vr");
        history.setEpisodeUrl("eu");
        history.setRevSort(true);
        history.setCreateTime(5);
        history.setOpening(6);
        history.setEnding(7);
        history.setPosition(8);
        history.setDuration(9);
        history.setSpeed(1.5f);
        history.setScale(2);
        history.setCid(3);
        Keep keep = new Keep();
        keep.setKey("k");
        keep.setSiteName("s");
        keep.setVodPic("p");
        keep.setCreateTime(5);
        keep.setType(1);
        keep.setCid(2);
        Live live = new Live();
        live.setName("n");
        live.setBoot(true);
        Site site = new Site();
        site.setKey("k");
        site.setSearchable(1);
        Track track = new Track(1, "n", null);
        track.setId(4);
        track.setKey("k");
        track.setSelected(true);
        return new Object[][]{
                {config, 7L, 2L, 99L, "u", null, "n", "l", "h", "p", 7L},
                {device, null, "uuid", "name", "ip", 4L, null},
                {history, "k", null, "vn", "vf", "vr", "eu", 1L, 0L, 5L, 6L, 7L, 8L, 9L, 1.5, 2L, 3L, "k"},
                {keep, "k", "s", null, "p", 5L, 1L, 2L, "k"},
                {live, "n", null, 1L, 0L, "n"},
                {site, "k", 1L, null, "k"},
                {track, 4L, 1L, "k", "n", null, 1L, 4L}};
    }

    // Binds through the given binder onto an insert into a table of the row's width and reads the row back.
    private static List<Object> bound(int width, java.util.function.BiConsumer<c_2, Object> binder, Object entity) {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        List<String> columns = new ArrayList<>();
        for (int i = 1; i <= width; i++) columns.add("c" + i);
        // The columns have no declared type, so SQLite keeps each bound value's own storage class,
        // and the read-back can tell a Long from a Double from a String.
        db.execSQL("CREATE TABLE b (" + String.join(", ", columns) + ")");
        // There is one placeholder per expected value, so a binder that binds more values than
        // expected fails the insert, and one that binds fewer leaves trailing nulls that fail the
        // comparison; the try block closes the statement before the query reads.
        try (c_2 statement = new a_2(db).prepare("INSERT INTO b VALUES (" + String.join(", ", Collections.nCopies(width, "?")) + ")")) {
            binder.accept(statement, entity);
            statement.step();
        }
        List<Object> row = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT * FROM b", null)) {
            cursor.moveToFirst();
            for (int i = 0; i < width; i++) {
                int type = cursor.getType(i);
                // Boxes each cell by its storage type to match entities(): INTEGER as Long, FLOAT
                // as Double, NULL as null and anything else as a String.
                row.add(type == Cursor.FIELD_TYPE_NULL ? null : type == Cursor.FIELD_TYPE_INTEGER ? (Object) cursor.getLong(i) : type == Cursor.FIELD_TYPE_FLOAT ? (Object) cursor.getDouble(i) : cursor.getString(i));
            }
        }
        db.close();
        return row;
    }

    @Test
    public void eachKindBindsItsEntityInOrder() {
        Object[][] entities = entities();
        // Two update kinds share each entity, so kind / 2 picks the row; kinds 4 and 5 both bind
        // the History.
        for (int kind = 0; kind < 14; kind++) {
            Object[] row = entities[kind / 2];
            List<Object> expected = Arrays.asList(row).subList(1, row.length);
            assertEquals("update kind " + kind, expected, bound(expected.size(), new EntityBinder(kind)::bind, row[0]));
        }
        for (int kind = 0; kind < 7; kind++) {
            Object[] row = entities[kind];
            // Dropping the last element as well gives the insert width, for example 7 values for
            // Keep against 8 for its updates.
            List<Object> expected = Arrays.asList(row).subList(1, row.length - 1);
            assertEquals("insert kind " + kind, expected, bound(expected.size(), new InsertAdapter(kind)::bind, row[0]));
        }
    }
}

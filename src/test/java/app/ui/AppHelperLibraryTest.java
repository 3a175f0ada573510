/*
 * Exercises four roles of AppHelper against the Android runtime that Robolectric provides. One
 * test round-trips a cache index through streams, then migrates a legacy index file into a
 * database and stores and reloads it across three instances sharing one Db. One checks the tint
 * colour lists and the layered rating drawable for a themed context. One checks which queued item
 * matches the player's position and what updateTargets keeps. The last checks that release sends a
 * request to the service messenger and finishes the broadcast's pending result.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.LayerDrawable;
import android.media.browse.MediaBrowser;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.view.ContextThemeWrapper;

import com.google.common.collect.ImmutableList;
import com.p2p.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBroadcastPendingResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppHelperLibraryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A helper over the file cache.db at version 1 whose create and upgrade hooks do nothing,
     * handed to AppHelper as its database.
     */
    static final class Db extends SQLiteOpenHelper implements q1.a_2 {
        Db(Context context) {
            super(context, "cache.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    @Test
    public void cacheIndexWritesItsEntriesAndReadsThemBack() throws Exception {
        Map<String, byte[]> values = new HashMap<>();
        values.put("exo_len", new byte[]{1, 2, 3});
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        AppHelper.writeCache(new s1.o_2(values), new DataOutputStream(bytes));
        s1.o_2 read = AppHelper.readCache(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        // The bytes stored under "exo_len" survive the write and read unchanged.
        assertArrayEquals(new byte[]{1, 2, 3}, read.b.get("exo_len"));

        // An index kept in the legacy file moves into the database on the first load, and the file goes.
        File dir = context.getCacheDir();
        HashMap<String, s1.k_2> legacy = new HashMap<>();
        legacy.put("a", new s1.k_2(4, "a", read));
        // Writes the legacy file holding entry "a" with id 4 and the metadata just read, so
        // loadCache has something to migrate.
        new ba.n_2(new File(dir, "cached_content_index.exi")).a(legacy);
        Db db = new Db(context);
        AppHelper index = new AppHelper(db, dir);
        index.loadCache(7);
        assertFalse(new File(dir, "cached_content_index.exi").exists());
        assertEquals(4, index.getEntry("a").a);
        s1.k_2 created = index.getOrCreateEntry("b");
        // A new key gets id 5 when the only loaded id is 4.
        assertEquals(5, created.a);
        // Asking again for the same key returns the same entry rather than making another.
        assertSame(created, index.getOrCreateEntry("b"));
        index.storeCache();

        // A fresh instance over the same database, with the legacy file already gone, must still
        // see both entries, so storeCache wrote them to the database.
        AppHelper reloaded = new AppHelper(db, dir);
        reloaded.loadCache(7);
        assertEquals(5, reloaded.getEntry("b").a);
        assertArrayEquals(new byte[]{1, 2, 3}, reloaded.getEntry("a").e.b.get("exo_len"));
        reloaded.removeEntry("a");
        reloaded.storeCache();
        AppHelper last = new AppHelper(db, dir);
        last.loadCache(7);
        // A removal followed by storeCache persists: the third load lacks "a" but still has "b".
        assertNull(last.getEntry("a"));
        assertNotNull(last.getEntry("b"));
        db.close();
    }

    @Test
    public void tintHelpersBuildTheirColourListsAndTheRatingDrawable() {
        Context themed = new ContextThemeWrapper(context, com.klm.mb.R.style.AppTheme);
        AppHelper tints = new AppHelper();
        // A drawable AppHelper has no tint for gives null.
        assertSame(null, tints.getTintForDrawable(themed, android.R.drawable.btn_default));
        assertEquals(themed.getColorStateList(R.color.abc_tint_edittext), tints.getTintForDrawable(themed, R.drawable.abc_edit_text_material));
        ColorStateList colored = tints.getTintForDrawable(themed, R.drawable.abc_btn_colored_material);
        int accent = Color.parseColor("#FFFF4081");
        // The coloured button's default colour is the accent #FFFF4081.
        assertEquals(accent, colored.getDefaultColor());
        assertEquals(f0.c_2.f(Color.parseColor("#40000000"), accent), colored.getColorForState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}, 0));
        // The disabled colour is compared on its RGB bits only, with alpha masked off, against
        // #FFD6D7D7.
        assertEquals(Color.parseColor("#FFD6D7D7") & 0xFFFFFF, colored.getColorForState(new int[]{-android.R.attr.state_enabled}, 0) & 0xFFFFFF);
        ColorStateList thumb = tints.getTintForDrawable(themed, R.drawable.abc_switch_thumb_material);
        assertEquals(Color.parseColor("#FF2196F3"), thumb.getColorForState(new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, 0));
        assertEquals(Color.parseColor("#FF757575"), tints.getTintForDrawable(themed, R.drawable.abc_ic_menu_copy_mtrl_am_alpha).getDefaultColor());
        // After the lookups, pending holds an int array that includes the radio button drawable,
        // which containsInt finds.
        assertTrue(AppHelper.containsInt(R.drawable.abc_btn_radio_material, (int[]) tints.pending));

        // The rating drawable has three layers, with progress as the third layer's id and a bitmap
        // as the background layer.
        LayerDrawable rating = AppHelper.createRatingDrawable(new m.i2_2(), themed, android.R.dimen.app_icon_size);
        assertEquals(3, rating.getNumberOfLayers());
        assertEquals(android.R.id.progress, rating.getId(2));
        assertTrue(rating.findDrawableByLayerId(android.R.id.background) instanceof BitmapDrawable);
    }

    @Test
    public void findMatchingItemPicksTheQueuedPeriodAtThePlayersPosition() {
        // Period p0 has no values, and p1 has 5,000,000 and 9,000,000. The player sits in p1 at
        // 6,000 ms.
        l1.z0_2 timeline = new l1.z0_2(new Object[]{"p0", "p1"}, new long[][]{{}, {5_000_000L, 9_000_000L}});
        x1.e0_2 player = new x1.e0_2(null);
        player.m0.a = timeline;
        player.m0.b = new n2.g0_2("p1", -1, -1, 0, -1);
        player.positionMs = 6_000;
        n2.g0_2 other = new n2.g0_2("p0", -1, -1, 0, -1);
        n2.g0_2 beforeFirstAd = new n2.g0_2("p1", -1, -1, 0, 0);
        n2.g0_2 beforeSecondAd = new n2.g0_2("p1", -1, -1, 0, 1);
        // The test expects beforeSecondAd, the p1 item whose last argument is 1, because 6,000 ms,
        // read as 6,000,000 µs, lies past p1's first value and before its second.
        assertSame(beforeSecondAd, AppHelper.findMatchingItem(player, ImmutableList.of(other, beforeFirstAd, beforeSecondAd), null, new l1.x0_2()));
        assertNull(AppHelper.findMatchingItem(player, ImmutableList.of(other), beforeSecondAd, new l1.x0_2()));
        // The fallback comes back for an empty queue, while a queue with no match gives null even
        // though a fallback is given.
        assertSame(beforeSecondAd, AppHelper.findMatchingItem(player, ImmutableList.of(), beforeSecondAd, new l1.x0_2()));
        player.playingAd = true;
        player.adGroupIndex = 1;
        player.adIndexInAdGroup = 0;
        n2.g0_2 playingAd = new n2.g0_2("p1", 1, 0, 0, -1);
        // While an ad plays, the item naming ad group 1 and index 0, the player's current ad,
        // matches instead.
        assertSame(playingAd, AppHelper.findMatchingItem(player, ImmutableList.of(beforeSecondAd, playingAd), null, new l1.x0_2()));

        AppHelper tracker = new AppHelper(new l1.x0_2());
        tracker.secondary = ImmutableList.of(other, beforeSecondAd);
        tracker.flags = beforeFirstAd;
        tracker.updateTargets(new l1.z0_2(new Object[]{"p1"}, new long[][]{{}}));
        // Against a timeline holding only p1, the targets map keeps the two p1 items, one from the
        // queue and one from flags, and drops the p0 item.
        assertEquals(2, ((Map<?, ?>) tracker.tertiary).size());
        assertFalse(((Map<?, ?>) tracker.tertiary).containsKey(other));
    }

    @Test
    public void releaseDisconnectsAndFinishesThePendingBroadcast() {
        List<Integer> requests = new ArrayList<>();
        Messenger service = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                requests.add(message.what);
            }
        });
        List<BroadcastReceiver.PendingResult> pending = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // goAsync is only usable inside onReceive, so the connection is built here with
                // the pending result it returns.
                AppHelper connection = new AppHelper(context, intent, goAsync());
                android.support.v4.media.c_2 browser = new android.support.v4.media.c_2(new MediaBrowser(context, new android.content.ComponentName(context, "Media"), new MediaBrowser.ConnectionCallback(), null));
                browser.f = new ra.c_2(service);
                browser.g = new Messenger(new Handler(Looper.getMainLooper()));
                connection.pending = new android.support.v4.media.f_2(browser);
                // Keeps the pending result the connection stores in dialogState, so the test can
                // check afterwards that it was finished.
                pending.add((BroadcastReceiver.PendingResult) connection.dialogState);
                connection.release();
            }
        };
        context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_MEDIA_BUTTON), Context.RECEIVER_EXPORTED);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON));
        // Delivers the broadcast and runs the service handler's messages on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // release sent exactly one message, with what equal to 7, to the service messenger.
        assertEquals(List.of(7), requests);
        // release also finished the broadcast's pending result.
        assertTrue(((ShadowBroadcastPendingResult) Shadow.extract(pending.get(0))).getFuture().isDone());
    }
}

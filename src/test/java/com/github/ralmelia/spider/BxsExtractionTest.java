/*
 * Runs BxsExtraction against a body passed to the start helper and checks each spider call. init
 * loads one item per entry, and home and category give one class and one list item. Search matches
 * either field of an entry regardless of case. Detail either opens a link in a view activity or
 * returns a plain id as the play URL.
 */
package com.github.ralmelia.spider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class BxsExtractionTest extends ServedSpiderTest {
    /**
     * Each entry's code serves as its title and name as its description; the searches below use
     * words found in only one of these fields.
     */
    static final String ITEMS = "[{\"code\":\"Alpha Show\",\"url\":\"https://example.org/alpha\",\"name\":\"A story about hills\"},"
            + "{\"code\":\"Beta Show\",\"url\":\"https://example.org/beta\",\"name\":\"Rivers and mountains\"}]";

    @Test
    public void initLoadsOneItemPerServedEntryAndShowsItsToast() throws Exception {
        assertEquals(2, start(new BxsExtraction(), ITEMS).items.size());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        // An empty body and a 500 response both leave the spider with no items, without throwing.
        assertEquals(0, start(new BxsExtraction(), "").items.size());
        server.code = 500;
        assertEquals(0, start(new BxsExtraction(), ITEMS).items.size());
    }

    @Test
    public void homeAndCategoryGiveTheGuideItemAndOneCategory() throws Exception {
        BxsExtraction spider = start(new BxsExtraction(), ITEMS);
        for (String result : new String[] {spider.homeContent(true), spider.categoryContent("1", "1", true, new HashMap<>())}) {
            assertEquals(1, new JSONObject(result).getJSONArray("class").length());
            assertEquals(1, list(result).length());
        }
    }

    @Test
    public void searchMatchesTitlesThenDescriptionsElseAPlaceholder() throws Exception {
        BxsExtraction spider = start(new BxsExtraction(), ITEMS);
        JSONArray byTitle = list(spider.searchContent("ALPHA", false));
        assertEquals(1, byTitle.length());
        assertTrue(byTitle.getJSONObject(0).getString("vod_id").contains("https://example.org/alpha"));
        JSONArray byDescription = list(spider.searchContent("rivers", false));
        assertEquals(1, byDescription.length());
        assertTrue(byDescription.getJSONObject(0).getString("vod_id").contains("https://example.org/beta"));
        // A search with no match still returns one entry whose remarks carry the query, and a
        // blank query also gives one entry.
        JSONArray none = list(spider.searchContent("nothing-here", false));
        assertEquals(1, none.length());
        assertTrue(none.getJSONObject(0).getString("vod_remarks").contains("nothing-here"));
        assertEquals(1, list(spider.searchContent("  ", false)).length());
    }

    @Test
    public void detailOfALinkStartsAViewOfItOtherIdsPlayThemselves() throws Exception {
        BxsExtraction spider = start(new BxsExtraction(), ITEMS);
        String id = list(spider.searchContent("alpha", false)).getJSONObject(0).getString("vod_id");
        // For a link id, detail returns an empty string and starts an activity whose data is the
        // link; with the default package manager no package is set.
        assertEquals("", spider.detailContent(Collections.singletonList(id)));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("https://example.org/alpha"), started.getData());
        assertNull(started.getPackage());
        // Any other id comes back as its own play URL, and playerContent for it gives an empty
        // string.
        JSONObject detail = list(spider.detailContent(Collections.singletonList("plain-id"))).getJSONObject(0);
        assertEquals("plain-id", detail.getString("vod_play_url"));
        assertEquals("", spider.playerContent("", "plain-id", new ArrayList<>()));
    }

    @Test
    @Config(shadows = EveryPackageInstalled.class)
    public void aLinkOpensInTheAppWhenItIsInstalled() throws Exception {
        BxsExtraction spider = start(new BxsExtraction(), ITEMS);
        String id = list(spider.searchContent("beta", false)).getJSONObject(0).getString("vod_id");
        spider.detailContent(Collections.singletonList(id));
        // The shadow recorded which package the spider looked up, and the started intent is aimed
        // at exactly that package.
        assertNotNull(EveryPackageInstalled.asked);
        assertEquals(EveryPackageInstalled.asked, shadowOf(app).getNextStartedActivity().getPackage());
    }

    /** Answers every package lookup as installed, and keeps the name asked for. */
    @Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
    public static class EveryPackageInstalled extends ShadowApplicationPackageManager {
        /**
         * Static so the test can read the name after the framework-created shadow has handled the
         * lookup; nothing resets it between tests.
         */
        static String asked;

        @Implementation
        @Override
        protected PackageInfo getPackageInfo(String name, int flags) {
            asked = name;
            // Returning a PackageInfo instead of throwing NameNotFoundException is what makes
            // every package count as installed.
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            return info;
        }
    }
}

/*
 * Runs BxsMarket against a list of named groups of apps and checks how the groups become spider
 * results. The first group fills the home list, each later group becomes a category, search runs
 * through all groups, and detail opens a link or plays a plain id.
 */
package com.github.ralmelia.spider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class BxsMarketTest extends ServedSpiderTest {
    /**
     * Alpha Player has a version and no icon, Beta Tools has an icon and no version, and alpha
     * appears in two groups; the assertions below rely on each of these.
     */
    static final String GROUPS = "[{\"name\":\"Home\",\"list\":[{\"name\":\"Alpha Player\",\"url\":\"https://example.org/alpha.apk\",\"version\":\"1.2\"},"
            + "{\"name\":\"Beta Tools\",\"url\":\"https://example.org/beta.apk\",\"icon\":\"https://example.org/beta.png\"}]},"
            + "{\"name\":\"Games\",\"list\":[{\"name\":\"Gamma Quest\",\"url\":\"https://example.org/gamma.apk\"}]},"
            + "{\"name\":\"Video\",\"list\":[{\"name\":\"Delta Alpha\",\"url\":\"https://example.org/delta.apk\"}]}]";

    @Test
    public void homeGivesTheFirstGroupAndACategoryPerOtherGroup() throws Exception {
        BxsMarket spider = start(new BxsMarket(), GROUPS);
        assertNotNull(ShadowToast.getLatestToast());
        JSONObject home = new JSONObject(spider.homeContent(true));
        JSONArray classes = home.getJSONArray("class");
        assertEquals(2, classes.length());
        assertEquals("Games", classes.getJSONObject(0).getString("type_id"));
        assertEquals("Video", classes.getJSONObject(1).getString("type_name"));
        JSONObject drawn = home.getJSONArray("list").getJSONObject(0);
        JSONObject iconed = home.getJSONArray("list").getJSONObject(1);
        assertEquals("Alpha Player", drawn.getString("vod_name"));
        // Without an icon the item still gets a non-empty picture and its version ends the
        // remarks; with an icon the picture is that URL and no remarks are added.
        assertFalse(drawn.getString("vod_pic").isEmpty());
        assertTrue(drawn.getString("vod_remarks").endsWith("1.2"));
        assertEquals("https://example.org/beta.png", iconed.getString("vod_pic"));
        assertFalse(iconed.has("vod_remarks"));
    }

    @Test
    public void categoryGivesTheNamedGroupSearchLooksInEveryGroup() throws Exception {
        BxsMarket spider = start(new BxsMarket(), GROUPS);
        JSONArray games = list(spider.categoryContent("Games", "1", true, new HashMap<>()));
        assertEquals(1, games.length());
        assertEquals("Gamma Quest", games.getJSONObject(0).getString("vod_name"));
        // An unknown category name gives an empty list rather than an error.
        assertEquals(0, list(spider.categoryContent("Nope", "1", true, new HashMap<>())).length());
        JSONArray found = list(spider.searchContent("ALPHA", false));
        // Search ignores case and keeps group order, so the Home match comes before the Video one.
        assertEquals(2, found.length());
        assertEquals("Alpha Player", found.getJSONObject(0).getString("vod_name"));
        assertEquals("Delta Alpha", found.getJSONObject(1).getString("vod_name"));
    }

    @Test
    public void detailOfALinkStartsAViewOfItOtherIdsPlayThemselves() throws Exception {
        BxsMarket spider = start(new BxsMarket(), GROUPS);
        String id = list(spider.categoryContent("Games", "1", true, new HashMap<>())).getJSONObject(0).getString("vod_id");
        // The id of a category item is its link, so detail returns an empty string and starts a
        // view of the APK URL.
        assertEquals("", spider.detailContent(Collections.singletonList(id)));
        assertEquals(Uri.parse("https://example.org/gamma.apk"), shadowOf(app).getNextStartedActivity().getData());
        assertEquals("plain-id", list(spider.detailContent(Collections.singletonList("plain-id"))).getJSONObject(0).getString("vod_play_url"));
    }
}

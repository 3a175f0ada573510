/*
 * Drives BxsNotice through its host-facing calls and checks two things: the listings it builds
 * when the served body is empty, and the banner it puts on screen when the body is a JSON notice.
 * Each test goes through ServedSpiderTest.start, which serves the body, inits the spider and runs
 * pending main-looper work, so any view the spider posts is attached before the assertions read
 * the activity's content frame. The notice tests then advance the Robolectric main-looper clock to
 * watch the banner leave.
 */
package com.github.ralmelia.spider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.github.ralmelia.spider.merge.XS.text.MarqueeTextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class BxsNoticeTest extends ServedSpiderTest {
    @Test
    public void homeGivesThreeCategoriesAndSixCardsWithCovers() throws Exception {
        JSONObject home = new JSONObject(start(new BxsNotice(), "").homeContent(true));
        assertEquals(3, home.getJSONArray("class").length());
        JSONArray cards = home.getJSONArray("list");
        assertEquals(6, cards.length());
        // With nothing served, every one of the six home cards still carries a non-empty cover.
        for (int i = 0; i < 6; i++) assertFalse(cards.getJSONObject(i).getString("vod_pic").isEmpty());
    }

    @Test
    public void categoryDetailAndSearchFollowTheCards() throws Exception {
        BxsNotice spider = start(new BxsNotice(), "");
        JSONObject home = new JSONObject(spider.homeContent(true));
        String category = home.getJSONArray("class").getJSONObject(0).getString("type_id");
        // Card 3 is the one filed under the first category: the assertions below expect that
        // category to list exactly this card.
        JSONObject item = home.getJSONArray("list").getJSONObject(3);
        JSONArray inCategory = list(spider.categoryContent(category, "1", true, new HashMap<>()));
        assertEquals(1, inCategory.length());
        assertEquals(item.getString("vod_id"), inCategory.getJSONObject(0).getString("vod_id"));
        // An unknown type id does not give an empty page; it gives three entries.
        assertEquals(3, list(spider.categoryContent("none", "1", true, new HashMap<>())).length());
        JSONObject detail = list(spider.detailContent(Collections.singletonList(item.getString("vod_id")))).getJSONObject(0);
        assertEquals(item.getString("vod_name"), detail.getString("vod_name"));
        // Asking detail for a category id rather than a card id gives an entry named after that
        // id.
        assertEquals(category, list(spider.detailContent(Collections.singletonList(category))).getJSONObject(0).getString("vod_name"));
        assertEquals(item.getString("vod_id"), list(spider.searchContent(item.getString("vod_name"), false)).getJSONObject(0).getString("vod_id"));
        // A blank key and a key that matches nothing each give a single placeholder entry, and its
        // id appears nowhere in the home result.
        for (String key : new String[] {" ", "zzz-none"}) {
            JSONArray placeholder = list(spider.searchContent(key, false));
            assertEquals(1, placeholder.length());
            assertFalse(home.toString().contains(placeholder.getJSONObject(0).getString("vod_id")));
        }
    }

    @Test
    public void initShowsTheNoticeAtTheTopForItsDurationThenRemovesIt() throws Exception {
        // With a duration of 3, the banner must still be attached after 2900 ms and gone once the
        // clock reaches 3000 ms.
        ViewGroup content = noticeShown("{\"msg\":\"Hello notice\",\"duration\":3}");
        assertEquals(1, content.getChildCount());
        MarqueeTextView marquee = (MarqueeTextView) content.getChildAt(0);
        assertTrue(marquee.getText().toString().contains("Hello notice"));
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) marquee.getLayoutParams()).gravity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(1, content.getChildCount());
        // The last 100 ms brings the clock to exactly 3 seconds, which is when the removal runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void aNoticeShowsOnlyWithTextAndOnceItsDateHasPassed() throws Exception {
        // The test name says a notice shows once its date has passed, so only the past date gives
        // a banner and the far-future one gives none.
        assertEquals(1, noticeShown("{\"msg\":\"Earlier\",\"date\":\"20000101000000\"}").getChildCount());
        assertEquals(0, noticeShown("{\"msg\":\"Later\",\"date\":\"29990101000000\"}").getChildCount());
        // A notice without msg shows nothing, and neither does an empty body.
        assertEquals(0, noticeShown("{\"duration\":3}").getChildCount());
        assertEquals(0, noticeShown("").getChildCount());
    }

    /**
     * Gives the spider a fresh activity through Init.init before it starts, then returns the
     * activity's content frame; its child count is the number of banners shown.
     */
    private ViewGroup noticeShown(String notice) throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Init.init(activity);
        start(new BxsNotice(), notice);
        return activity.findViewById(android.R.id.content);
    }
}

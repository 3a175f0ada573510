/*
 * Pins down the behaviour of FilterPredicate and MergeOperator one kind at a time, since both
 * choose their logic from an integer kind given to the constructor. It also checks the small value
 * types PatternArrayFactory, Pair and ImageSuffix. Each filter kind gets one input it must accept
 * and one it must reject, so a change to any kind shows up as a single failed line.
 */
package app.util;

import static innertube.parse.Json.arr;
import static innertube.parse.Json.obj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.Danmaku;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Tv;

import innertube.parse.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class FilterAndMergeTest {

    /**
     * A fresh predicate is made for each input, so neither result can depend on state left by the
     * other call.
     */
    private static void check(int kind, Object accepted, Object rejected) {
        assertTrue("kind " + kind, new FilterPredicate(kind).test(accepted));
        assertFalse("kind " + kind, new FilterPredicate(kind).test(rejected));
    }

    @Test
    public void everyFilterKindAcceptsAndRejects() {
        check(0, "a", 1);
        check(1, new String[]{"a", "b"}, new String[]{"a"});
        check(2, "", null);
        check(3, "a", "null");
        // Kind 3 rejects the empty string as well as the literal text null.
        assertFalse(new FilterPredicate(3).test(""));
        check(4, null, java.net.Proxy.NO_PROXY);
        check(5, "a*", "a");
        check(6, "*", "b");
        Site off = new Site();
        off.setSearchable(0);
        check(7, new Site(), off);
        check(8, "a", "");
        check(9, 1L, 0L);
        check(10, "a", "");
        check(11, new Tv.Channel("http://a"), new Tv.Channel(""));
        check(12, "a", "");
        check(13, new Group("a", false), new Group("b", true));
        check(14, new Object[0], null);
        check(15, new JsonObject(), new HashMap<>());
        check(16, new Danmaku("http://a"), new Danmaku(null));
        check(17, new oe.a_2(null, "hls", null), new oe.a_2(null, "dash", null));
        check(18, new AbstractMap.SimpleEntry<>("k", new JsonObject()), new AbstractMap.SimpleEntry<>("k", "v"));
        Group full = new Group("c", false);
        full.getChannel().add(new Channel("x"));
        // Kind 19 accepts a group with no channels and rejects one that holds a channel.
        check(19, new Group("e", false), full);
        check(20, obj("path", "/a"), obj("path", ""));
        check(21, "", "a");
        check(22, obj("singleActionEmergencySupportRenderer", new JsonObject()), "text");
        JsonObject icon = obj("clientResource", obj("imageName", "AUDIO_BADGE"));
        // The badge object sits third in the sources array, after a plain string and an empty
        // object, so kind 24 has to look past the first entries to accept it.
        JsonObject image = obj("image", obj("sources", arr("x", obj(), icon)));
        check(24, obj("element", obj("type", obj("imageType", image))), obj("element", new JsonObject()));
        check(23, obj("url", "u"), new JsonObject());
        check(25, "a", null);
        check(26, icon, obj("clientResource", obj("imageName", "OTHER")));
        check(27, obj("thumbnailOverlayBadgeViewModel", 1), new JsonObject());
        check(28, obj("thumbnailBadgeViewModel", 1), new JsonObject());
        check(29, obj("continuationCommand", 1), new JsonObject());
    }

    @Test
    public void mergeKindsPatternArraysPairsAndImageSuffix() {
        assertEquals("b", new MergeOperator(0).apply("a", "b"));
        Channel first = new Channel("1");
        assertSame(first, new MergeOperator(1).apply(first, new Channel("2")));
        yd.c_2 left = new yd.c_2("ab");
        yd.c_2 right = new yd.c_2("cd");
        // Kind 2 returns the left object with the right one's text appended, as abcd, and leaves
        // the right one's a null.
        assertSame(left, new MergeOperator(2).apply(left, right));
        assertEquals("abcd", left.a.toString());
        assertNull(right.a);

        assertEquals(3, ((Pattern[]) new PatternArrayFactory().apply(3)).length);

        assertEquals(new Pair("a", 1), new Pair("a", 1));
        assertEquals(new Pair(null, null).hashCode(), new Pair(null, null).hashCode());
        assertNotEquals(new Pair("a", 1), new Pair("a", 2));
        assertEquals("{a, null}", new Pair("a", null).toString());

        // The constructor takes height, suffix, width and a level, while toString lists suffix
        // first; level 3 prints as LOW.
        assertEquals("ImageSuffix {suffix=.jpg, height=90, width=120, resolutionLevel=LOW}", new ImageSuffix(90, ".jpg", 120, 3).toString());
    }
}

/*
 * Tests NodeMapper, a function picked by an int kind, on small JSON trees built with Json.obj and
 * Json.arr, and on Rhino typed arrays. Some kinds return a Stream of children that a second
 * NodeMapper then maps, so kinds are chained: 5 then 3 or 4, 24 then 26, 21 then 22. The last test
 * checks JsonArray's lenient getters directly.
 */
package innertube.parse;

import static innertube.parse.Json.arr;
import static innertube.parse.Json.obj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.typedarrays.NativeArrayBuffer;
import org.mozilla.javascript.typedarrays.NativeDataView;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import de.e_2;
import ze.AudioStream;
import ze.k_2;

@RunWith(RobolectricTestRunner.class)
public class NodeMapperTest {

    /**
     * Builds a new NodeMapper for each call and applies it to one element.
     */
    private static Object map(int kind, Object elem) {
        return new NodeMapper(kind).apply(elem);
    }

    /**
     * Collects a Stream result into a List; the cast fails if the kind returned something else.
     */
    private static List list(Object stream) {
        return (List) ((Stream) stream).collect(Collectors.toList());
    }

    @Test
    public void readsStreamsOutOfUrls() {
        JsonObject node = obj("videoSize", arr(1280, 720), "urls", obj("hls", obj("tech", "t1", "url", "u1"), "mp4", obj("tech", "t2", "url", "u2"), "x", "text"));
        // Of the three urls entries, only the two object values are streamed; the text under x is
        // dropped, so the size is 2.
        List entries = list(map(5, node));
        assertEquals(2, entries.size());
        // For hls, id comes from tech, content from url and resolution from the parent's videoSize
        // [1280, 720] as 1280x720; deliveryMethod is 3 and format is null.
        k_2 hls = (k_2) map(3, entries.get(0));
        assertEquals(Arrays.asList("t1", "u1", "1280x720", 3, null), Arrays.asList(hls.id, hls.content, hls.resolution, hls.deliveryMethod, hls.format));
        k_2 mp4 = (k_2) map(3, entries.get(1));
        assertEquals(Arrays.asList(1, e_2.MPEG_4, false), Arrays.asList(mp4.deliveryMethod, mp4.format, mp4.videoOnly));
        // The same mp4 entry mapped with kind 4 gives an AudioStream with the same id, url,
        // deliveryMethod and format.
        AudioStream audio = (AudioStream) map(4, entries.get(1));
        assertEquals(Arrays.asList("t2", "u2", 1, e_2.MPEG_4), Arrays.asList(audio.id, audio.content, audio.deliveryMethod, audio.format));
        // An empty object as first argument has no videoSize, so resolution falls back to 0x0.
        assertEquals("0x0", ((k_2) map(3, new oe.a_2(new JsonObject(), "mp4", obj("url", "u")))).resolution);

        // The numeric id 7 comes back as the string "7".
        k_2 playlist = (k_2) map(10, obj("id", 7, "playlistUrl", "p"));
        assertEquals(Arrays.asList("7", "p", 3, e_2.MPEG_4), Arrays.asList(playlist.id, playlist.content, playlist.deliveryMethod, playlist.format));
    }

    @Test
    public void readsImagesBadgesAndTexts() {
        List images = (List) map(28, arr(obj("url", "//i/a.jpg", "height", 90, "width", 120), obj("url", ""), "s",
                obj("url", "b", "height", 480), obj("url", "c", "height", 720), obj("url", "e")));
        // Six inputs give four images: the object with an empty url and the bare string s are
        // dropped.
        assertEquals(4, images.size());
        de.a_2 first = (de.a_2) images.get(0);
        // The url starting with // gains https:, and height 90 gives level 3.
        assertEquals(Arrays.asList("https://i/a.jpg", 90, 120, 3), Arrays.asList(first.url, first.height, first.width, first.level));
        // Heights 480 and 720 give levels 2 and 1; no height gives 4.
        assertEquals(Arrays.asList(2, 1, 4), Arrays.asList(((de.a_2) images.get(1)).level, ((de.a_2) images.get(2)).level, ((de.a_2) images.get(3)).level));

        JsonObject badges = obj("thumbnailOverlayBadgeViewModel", obj("thumbnailBadges", arr(obj("thumbnailBadgeViewModel", obj("text", "4K")), "skip")));
        // Kind 24 skips the non-object entry, and kind 26 reads each badge's text.
        assertEquals(Arrays.asList("4K"), ((Stream) map(24, badges)).map(new NodeMapper(26)).collect(Collectors.toList()));
        assertEquals("AUDIO_BADGE", map(25, obj("clientResource", obj("imageName", "AUDIO_BADGE"))));

        // The run 1 is skipped, and an empty run object maps to an empty string rather than null.
        assertEquals(Arrays.asList("a", ""), list(((Stream) map(21, obj("runs", arr(obj("text", "a"), 1, new JsonObject())))).map(new NodeMapper(22))));
        assertEquals("v", map(15, obj("value", "v")));
        assertEquals("c", new NodeMapper(new xe.o_2()).apply(obj("text", obj("content", "c"))));
        assertNull(map(29, new JsonObject()));
        assertTrue(((JsonObject) map(16, new JsonObject())).isEmpty());
    }

    @Test
    public void readsTypedArrayLengthsAndOffsets() {
        NativeArrayBuffer buffer = new NativeArrayBuffer(8);
        // An 8-byte buffer viewed from offset 2 for 4 bytes: kind 6 gives the buffer length, 7 the
        // view's own buffer, 8 and 9 the view's length and offset.
        NativeDataView view = new NativeDataView(buffer, 2, 4);
        assertEquals(8, map(6, buffer));
        assertSame(buffer, map(7, view));
        assertEquals(Arrays.asList(4, 2), Arrays.asList(map(8, view), map(9, view)));
    }

    @Test
    public void arrayGivesNullOrEmptyObjectPastItsEndAndStreamsOnlyObjects() {
        JsonArray array = arr(obj("k", "v"), "s");
        assertNull(array.get(2));
        // getObject on a string (index 1) or past the end (index 5) gives an empty object, never
        // null.
        assertTrue(array.getObject(1).isEmpty());
        assertTrue(array.getObject(5).isEmpty());
        assertEquals("v", array.getObject(0).getString("k", null));
        // The string is skipped, so only one element is streamed.
        assertEquals(1, array.streamObjects().count());
    }
}

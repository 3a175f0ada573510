/*
 * Maps a single element to a derived value, with the kind code choosing the branch: casts,
 * renderer lookups along fixed key paths, stream builders for filter-and-map chains, getters on
 * Rhino array buffers and data views, and builders for stream and image descriptors. Being a
 * Function lets one class feed many stream map steps, and several branches chain new NodeMapper
 * and FilterPredicate instances for nested lists.
 */
package innertube.parse;

import java.util.function.Function;
import java.util.regex.Matcher;

import mapping.EntryMapper;

import o1.u_2;

import org.mozilla.javascript.typedarrays.NativeArrayBuffer;
import org.mozilla.javascript.typedarrays.NativeDataView;

import xe.o_2;

import ze.j_2;
import ze.k_2;

import app.util.FilterPredicate;

public final class NodeMapper implements Function {
    public final int kind;

    /**
     * The argument is ignored; kind 29 has no case of its own, so apply takes the default branch
     * and reads text.content.
     */
    public NodeMapper(o_2 obj) {
        this.kind = 29;
    }

    public NodeMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object elem) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 both only cast, so a non-object element throws ClassCastException
                // right away inside the stream.
                return JsonObject.class.cast(elem);
            case 1:
                return JsonObject.class.cast(elem);
            case 2:
                return ((JsonObject) elem).getObject("urls");
            case 3:
                oe.a_2 item = (oe.a_2) elem;
                // Video branch: the first two videoSize entries give width and height, and a
                // non-number becomes 0, so [1280, 720] yields "1280x720" and ["a", 720] yields
                // "0x720".
                JsonArray videoSize = item.a.getArray("videoSize");
                j_2 videoBuilder = new j_2();
                videoBuilder.d = 1;
                // A missing tech key gives a single space rather than null, while a missing url
                // stays null.
                videoBuilder.a = item.c.getString("tech", " ");
                videoBuilder.b = item.c.getString("url", null);
                videoBuilder.c = true;
                videoBuilder.f = Boolean.FALSE;
                int width = 0;
                Object first = videoSize.get(0);
                if (first instanceof Number) {
                    width = ((Number) first).intValue();
                }
                Object second = videoSize.get(1);
                int height = 0;
                if (second instanceof Number) {
                    height = ((Number) second).intValue();
                }
                videoBuilder.g = width + "x" + height;
                String videoFormat = item.b;
                // For "hls" the builder's d becomes 3 and no format is looked up; any other format
                // keeps d at 1 and resolves e through de.e_2.a.
                if ("hls".equals(videoFormat)) {
                    videoBuilder.d = 3;
                    return videoBuilder.a();
                }
                videoBuilder.e = de.e_2.a(videoFormat);
                return videoBuilder.a();
            case 4:
                // Audio branch: same hls and format handling as the video branch, but with no
                // size.
                oe.a_2 audioItem = (oe.a_2) elem;
                u_2 audioBuilder = new u_2();
                audioBuilder.b = 1;
                audioBuilder.c = audioItem.c.getString("tech", " ");
                audioBuilder.d = audioItem.c.getString("url", null);
                audioBuilder.a = true;
                String audioFormat = audioItem.b;
                if ("hls".equals(audioFormat)) {
                    audioBuilder.b = 3;
                    return audioBuilder.a();
                }
                audioBuilder.e = de.e_2.a(audioFormat);
                return audioBuilder.a();
            case 5:
                JsonObject node = (JsonObject) elem;
                // Streams the entries of the urls object that pass FilterPredicate(18) and maps
                // each one with an EntryMapper bound to this node.
                return node.getObject("urls").entrySet().stream().filter(new FilterPredicate(18)).map(new EntryMapper(node, 1));
            case 6:
                return ((NativeArrayBuffer) elem).getLength();
            case 7:
                return ((NativeDataView) elem).getBuffer();
            case 8:
                return ((NativeDataView) elem).getByteLength();
            case 9:
                return ((NativeDataView) elem).getByteOffset();
            case 10:
                JsonObject streamNode = (JsonObject) elem;
                // A missing id reads as -1 and becomes the string "-1", and a missing playlistUrl
                // becomes an empty string.
                String id = String.valueOf(streamNode.getInt(-1, "id"));
                String playlistUrl = streamNode.getString("playlistUrl", "");
                if (id == null) {
                    throw new IllegalStateException("The identifier of the video stream has been not set or is null. If you are not able to get an identifier, use the static constant ID_UNKNOWN of the Stream class.");
                }
                if (playlistUrl == null) {
                    throw new IllegalStateException("The content of the video stream has been not set or is null. Please specify a non-null one with setContent.");
                }
                return new k_2(id, playlistUrl, true, de.e_2.MPEG_4, 3, "", false, null);
            case 11:
                String text = (String) elem;
                Matcher matcher = we.d.a.matcher(text);
                // Returns group 1 of the first match of we.d.a; text with no match is returned
                // unchanged.
                return matcher.find() ? matcher.group(1) : text;
            case 12:
                return ((JsonObject) elem).getObject("singleActionEmergencySupportRenderer");
            case 13:
                JsonObject image = (JsonObject) elem;
                int imageHeight = image.getInt(-1, "height");
                // The last argument ranks the image by height: 0 or less, including a missing
                // height read as -1, gives 4; below 175 gives 3; below 720 gives 2; 720 and above
                // gives 1, so a height of 360 ranks 2.
                return new de.a_2(imageHeight, we.g_2.e(image.getString("url", null)), image.getInt(-1, "width"), imageHeight <= 0 ? 4 : imageHeight < 175 ? 3 : imageHeight < 720 ? 2 : 1);
            case 14:
                return ((JsonObject) elem).getArray("params").stream();
            case 15:
                return ((JsonObject) elem).getString("value", null);
            case 16:
                return ((JsonObject) elem).getObject("segmentedLikeDislikeButtonViewModel").getObject("likeButtonViewModel").getObject("likeButtonViewModel").getObject("toggleButtonViewModel").getObject("toggleButtonViewModel").getObject("defaultButtonViewModel").getObject("buttonViewModel");
            case 17:
                return ((JsonObject) elem).getObject("segmentedLikeDislikeButtonRenderer").getObject("likeButton").getObject("toggleButtonRenderer");
            case 18:
                return ((JsonObject) elem).getObject("engagementPanelSectionListRenderer").getObject("content").getObject("macroMarkersListRenderer").getArray("contents");
            case 19:
                return ((JsonObject) elem).getObject("macroMarkersListItemRenderer");
            case 20:
                // Streams the row contents, keeps the elements passing FilterPredicate(15) and
                // casts each through NodeMapper(1).
                return ((JsonObject) elem).getObject("metadataRowRenderer").getArray("contents").stream().filter(new FilterPredicate(15)).map(new NodeMapper(1));
            case 21:
                // Same filter-and-cast chain as kind 20, applied to the runs array.
                return ((JsonObject) elem).getArray("runs").stream().filter(new FilterPredicate(15)).map(new NodeMapper(1));
            case 22:
                return ((JsonObject) elem).getString("text", "");
            case 23:
                return ((JsonObject) elem).getObject("thumbnailOverlayTimeStatusRenderer");
            case 24:
                // Returns a stream of the badge objects under the overlay view model.
                return ((JsonObject) elem).getObject("thumbnailOverlayBadgeViewModel").getArray("thumbnailBadges").streamObjects();
            case 25:
                return ((JsonObject) elem).getObject("clientResource").getString("imageName", null);
            case 26:
                return ((JsonObject) elem).getObject("thumbnailBadgeViewModel").getString("text", null);
            case 27:
                return ((JsonObject) elem).getObject("text").getArray("attachmentRuns");
            case 28:
                // Hands the whole array to we.g_2.s and returns its result.
                return we.g_2.s((JsonArray) elem);
            default:
                // Reached by every kind outside 0 through 28, including 29.
                return ((JsonObject) elem).getObject("text").getString("content", null);
        }
    }
}

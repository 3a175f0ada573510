package innertube.parse;

import java.util.function.Function;
import java.util.regex.Matcher;

import mapping.EntryMapper;

import innertube.parse.d;

import o1.u_2;

import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeArrayBuffer;
import org.mozilla.javascript.typedarrays.NativeDataView;

import xe.o_2;

import ze.j_2;
import ze.k_2;

import app.util.FilterPredicate;

public final class NodeMapper implements Function {
    public final int kind;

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
                return d.class.cast(elem);
            case 1:
                return (d) d.class.cast(elem);
            case 2:
                return ((d) elem).f("urls");
            case 3:
                oe.a_2 item = (oe.a_2) elem;
                JsonArray2 videoSize = item.a.b("videoSize");
                j_2 videoBuilder = new j_2();
                videoBuilder.d = 1;
                videoBuilder.a = item.c.g("tech", " ");
                videoBuilder.b = item.c.g("url", null);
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
                if ("hls".equals(videoFormat)) {
                    videoBuilder.d = 3;
                    return videoBuilder.a();
                }
                videoBuilder.e = de.e_2.a(videoFormat);
                return videoBuilder.a();
            case 4:
                oe.a_2 item2 = (oe.a_2) elem;
                u_2 audioBuilder = new u_2();
                audioBuilder.b = 1;
                audioBuilder.c = item2.c.g("tech", " ");
                audioBuilder.d = item2.c.g("url", null);
                audioBuilder.a = true;
                String audioFormat = item2.b;
                if ("hls".equals(audioFormat)) {
                    audioBuilder.b = 3;
                    return audioBuilder.a();
                }
                audioBuilder.e = de.e_2.a(audioFormat);
                return audioBuilder.a();
            case 5:
                d node = (d) elem;
                return node.f("urls").entrySet().stream().filter(new FilterPredicate(18)).map(new EntryMapper(node, 1));
            case 6:
                return ((NativeArrayBuffer) elem).getLength();
            case 7:
                return ((NativeDataView) elem).getBuffer();
            case 8:
                return ((NativeDataView) elem).getByteLength();
            case 9:
                return ((NativeDataView) elem).getByteOffset();
            case 10:
                d streamNode = (d) elem;
                String id = String.valueOf(streamNode.d(-1, "id"));
                String playlistUrl = streamNode.g("playlistUrl", "");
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
                return matcher.find() ? matcher.group(1) : text;
            case 12:
                return ((d) elem).f("singleActionEmergencySupportRenderer");
            case 13:
                d image = (d) elem;
                int imageHeight = image.d(-1, "height");
                return new de.a_2(imageHeight, we.g_2.e(image.g("url", null)), image.d(-1, "width"), imageHeight <= 0 ? 4 : imageHeight < 175 ? 3 : imageHeight < 720 ? 2 : 1);
            case 14:
                return ((d) elem).b("params").stream();
            case 15:
                return ((d) elem).g("value", null);
            case 16:
                return ((d) elem).f("segmentedLikeDislikeButtonViewModel").f("likeButtonViewModel").f("likeButtonViewModel").f("toggleButtonViewModel").f("toggleButtonViewModel").f("defaultButtonViewModel").f("buttonViewModel");
            case 17:
                return ((d) elem).f("segmentedLikeDislikeButtonRenderer").f("likeButton").f("toggleButtonRenderer");
            case 18:
                return ((d) elem).f("engagementPanelSectionListRenderer").f("content").f("macroMarkersListRenderer").b("contents");
            case 19:
                return ((d) elem).f("macroMarkersListItemRenderer");
            case 20:
                return ((d) elem).f("metadataRowRenderer").b("contents").stream().filter(new FilterPredicate(15)).map(new NodeMapper(1));
            case 21:
                return ((d) elem).b("runs").stream().filter(new FilterPredicate(15)).map(new NodeMapper(1));
            case 22:
                return ((d) elem).g("text", "");
            case 23:
                return ((d) elem).f("thumbnailOverlayTimeStatusRenderer");
            case 24:
                return ((d) elem).f("thumbnailOverlayBadgeViewModel").b("thumbnailBadges").streamObjects();
            case 25:
                return ((d) elem).f("clientResource").g("imageName", null);
            case 26:
                return ((d) elem).f("thumbnailBadgeViewModel").g("text", null);
            case 27:
                return ((d) elem).f("text").b("attachmentRuns");
            case 28:
                return we.g_2.s((JsonArray2) elem);
            default:
                return ((d) elem).f("text").g("content", null);
        }
    }
}

/*
 * One Predicate type whose test is chosen by kind, a switch over 0 to 28; every other value,
 * negatives included, takes the default continuationCommand check. Most kinds cast the argument to
 * a fixed type, so a wrong element type throws ClassCastException instead of returning false;
 * kinds 0, 15 and 22 test the type first. Kind 24 builds new instances of this class inside
 * itself, with kinds 15 and 26 placed around a NodeMapper.
 */
package app.util;

import android.text.TextUtils;

import com.fongmi.android.tv.bean.Danmaku;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Tv;
import com.google.common.base.Strings;

import innertube.parse.JsonObject;
import innertube.parse.NodeMapper;

import java.net.Proxy;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {

    public final int kind;

    public FilterPredicate(final int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(final Object object) {
        switch (kind) {
            case 0:
                return String.class.isInstance(object);
            case 1:
                return ((String[]) object).length > 1;
            case 2:
                return Objects.nonNull((String) object);
            case 3:
                // Rejects null, "" and the literal text "null", so "null" gives false while " "
                // gives true.
                return !Strings.isNullOrEmpty((String) object) && !((String) object).equals("null");
            case 4:
                // True only for a null Proxy; any real Proxy object, Proxy.NO_PROXY included,
                // gives false.
                return Objects.isNull((Proxy) object);
            case 5:
                return ((String) object).contains("*");
            case 6:
                return ((String) object).contains("*");
            case 7:
                return ((Site) object).isSearchable();
            case 8:
                // TextUtils.isEmpty treats null as empty, so null gives false here, whereas kind
                // 10 would throw on null.
                return !TextUtils.isEmpty((String) object);
            case 9:
                // Unboxes the Long, so a null element throws NullPointerException; 0 and negative
                // values give false.
                return (Long) object > 0L;
            case 10:
                return !((String) object).isEmpty();
            case 11:
                return ((Tv.Channel) object).hasSrc();
            case 12:
                return !((String) object).isEmpty();
            case 13:
                return !((Group) object).isKeep();
            case 14:
                return Objects.nonNull((Object[]) object);
            case 15:
                return JsonObject.class.isInstance(object);
            case 16:
                return !((Danmaku) object).isEmpty();
            case 17:
                // equals is called on the literal, so a null b counts as not "dash" and passes.
                return !"dash".equals(((oe.a_2) object).b);
            case 18:
                return ((Map.Entry) object).getValue() instanceof JsonObject;
            case 19:
                return ((Group) object).isEmpty();
            case 20:
                // The null default makes a missing path key fail just as an empty path does.
                return !Strings.isNullOrEmpty(((JsonObject) object).getString("path", null));
            case 21:
                return TextUtils.isEmpty((String) object);
            case 22:
                // The instanceof check comes first, so non-JsonObject elements give false instead of
                // failing the cast.
                return object instanceof JsonObject && ((JsonObject) object).containsKey("singleActionEmergencySupportRenderer");
            case 23:
                return !Strings.isNullOrEmpty(((JsonObject) object).getString("url", null));
            case 24:
                // Walks down to the image sources, keeps only the JsonObject entries, and is true if any of
                // them carries one of the icon names tested by kind 26.
                return ((JsonObject) object)
                    .getObject("element")
                    .getObject("type")
                    .getObject("imageType")
                    .getObject("image")
                    .getArray("sources")
                    .stream()
                    .filter(new FilterPredicate(15))
                    .map(new NodeMapper(1))
                    .anyMatch(new FilterPredicate(26));
            case 25:
                return !Strings.isNullOrEmpty((String) object);
            case 26:
                // Calling equals on the constants keeps a missing imageName, read as null, from
                // throwing.
                final String imageType = ((JsonObject) object).getObject("clientResource").getString("imageName", null);
                return "CHECK_CIRCLE_FILLED".equals(imageType) || "AUDIO_BADGE".equals(imageType) || "MUSIC_FILLED".equals(imageType);
            case 27:
                return ((JsonObject) object).containsKey("thumbnailOverlayBadgeViewModel");
            case 28:
                return ((JsonObject) object).containsKey("thumbnailBadgeViewModel");
            default:
                return ((JsonObject) object).containsKey("continuationCommand");
        }
    }
}

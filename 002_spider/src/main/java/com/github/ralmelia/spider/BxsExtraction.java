/*
 * Implements a Spider that loads a JSON list of entries from a remote address during init, turns
 * each entry into a VideoItem whose fields are set by reflection, and serves those items through
 * the home, search and detail calls. init must run first, because it stores the Context that
 * openIntent needs and fills items and itemsByKey, which searchContent reads. Each item gets a
 * generated WebP poster with a random background colour and one of two captions, cached per title
 * in coverCache. homeContent and categoryContent return one fixed entry in one category.
 * detailContent either launches a view Intent for ids with a given prefix or returns a one-item
 * detail.
 */
package com.github.ralmelia.spider;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Base64;
import android.util.LruCache;

import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.spider.merge.XS.F.StringDecoder;
import com.github.ralmelia.spider.merge.XS.model.Category;
import com.github.ralmelia.spider.merge.XS.model.ResultBuilder;
import com.github.ralmelia.spider.merge.XS.model.VideoItem;
import com.github.ralmelia.spider.merge.XS.decode.ByteStringDecoder;
import com.github.ralmelia.spider.merge.XS.net.HttpHelper;
import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;
import com.github.ralmelia.spider.merge.XS.o.StringUtil;
import com.github.ralmelia.spider.merge.XS.text.StringUtils;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class BxsExtraction extends Spider {

    /**
     * Packed character data for every string literal in the class. Each use passes a start offset,
     * a length and a key to one of the decoder helpers, so changing an entry shifts every string
     * whose offset comes after it.
     */
    private static final short[] BxsExtraction_stringTable = {
            14773, 2445, 2443, 2447, 2458, 2444, 14772, 24172, 20003, 20654, 20181, 21045, 456, 24243, -30716,
            30652, 26513, 29917, 24315, 29396, 22160, 18667, 21515, 2038, 22669, -28657, 29058, 25007, 29411,
            1758, 2460, 663, 1351, 292, 437, 1338, 1320, 1319, 1338, 1380, 1338, 1324, 1339, 1312, 1327, 2387,
            2386, 2383, 2392, 2382, 2376, 2385, 2377, 27692, 27000, 22838, 22591, -26037, -31166, 26006, 2155,
            2158, 2171, 2158, 2101, 2150, 2146, 2158, 2152, 2154, 2080, 2168, 2154, 2157, 2175, 2100, 2157,
            2158, 2172, 2154, 2105, 2107, 2083, 498, 1580, 1584, 1584, 1588, 1591, 1662, 1643, 1643, 1568,
            1642, 1583, 1591, 1584, 1579, 1590, 1569, 1642, 1568, 1569, 1586, 1643, 1568, 1579, 1587, 1578,
            1576, 1579, 1573, 1568, 1643, 1653, 1654, 1648, 1660, 1661, 1643, 1542, 1564, 1559, 1566, 1559,
            1643, 1539, 1566, 1548, 1538, 1564, 1642, 1582, 1591, 1579, 1578, 850, 862, 853, 852, 2843, 2844,
            2818, 2779, 2772, 2776, 2768, 12969, 12950, 3303, 3306, 3313, 3302, 3296, 3319, 3257, 3244, 3244,
            454, 473, 469, 478, 479, 391, -30024, 26988, 27807, 22980, 30830, 27914, -2756, 852, 848, 858, 866,
            22460, 20546, 26306, 24796, 19848, 31176, 2316, 2304, 2306, 2369, 2362, 2348, 2338, 2304, 2317,
            2310, 2307, 2314, 3042, 3053, 3047, 3057, 3052, 3050, 3047, 2989, 3050, 3053, 3063, 3046, 3053,
            3063, 2989, 3042, 3040, 3063, 3050, 3052, 3053, 2989, 3029, 3018, 3014, 3028, 17702, 32625, 2572,
            2586, 26390, -31855, 23601, 26634, 21849, 301, 288, 315, 300, 298, 317, 371, 358, 358, 3107, 3075,
            3100, 3088, 3099, 3098, 3138, 28649, -29842, 21710, 24821, 23974, 2537, 2555, 2535, 2538, 2539, 26671,
            22569, 20486, 21867, -31045, 25967, 26714, 29028, 28566, 24464, 29767, -30519, 27421, 24977, 30895,
            -30955, 25793, 27009, 22919, -32377, 23896, 23324, 17767, 22919, -30265, 22950, -30924, 25824, 20873,
            21732, 31988, 27040, 22950, 29297, 23896, -31457, 17542, 28268, 30546, -31261, 23317, -2703, 22787,
            22943, 27040, 22950, 20873, 21732, 31988, -30924, 25824, -2703, -31964, -30912, 22966, 27395, 23301,
            28882, 24695, 25891, 21869, 21592, 21366, 1917, 1798, 3185, 3084, 31400, -32408, 25276};
    /**
     * Maps each lowercased title to a wrapper around the same VideoItem that is held in items.
     * Titles that differ only in case overwrite each other, so this map can hold fewer entries
     * than items.
     */
    public final HashMap<String, VodItem> itemsByKey = new HashMap<>();
    /**
     * Holds up to 50 poster strings, keyed by a decoded prefix plus the title. It is not cleared
     * by loadItems, so a reload reuses the same random cover for any title still cached; evicted
     * titles get a fresh one.
     */
    public final LruCache<String, String> coverCache = new LruCache<String, String>(50);
    /**
     * The bold typeface used for the poster captions, built from a family name decoded from the
     * table.
     */
    public final Typeface typeface = Typeface.create(StringHelper.decode(BxsExtraction_stringTable, 35, 10, 1353), Typeface.BOLD);
    public final Random random = new Random();

    /**
     * Used twice in loadItems: every match is stripped from the remark to form the content text,
     * and group 1 of the first match becomes the remark suffix.
     */
    public static final Pattern extractPattern = Pattern.compile(com.github.ralmelia.spider.merge.XS.F.StringDecoder.decode(BxsExtraction_stringTable, 0, 7, 2469));

    /**
     * Stays null until loadItems runs. If search falls through to the content pass before init,
     * the iteration throws, and searchContent returns an empty list.
     */
    public ArrayList<VideoItem> items;

    /**
     * Set only by init; openIntent returns without doing anything while this is null.
     */
    public Context context;


    /**
     * Two alternative captions. createCoverImage splits the chosen one on a decoded separator and
     * draws parts 0 and 1, so each caption needs at least one separator, otherwise the poster
     * comes out as "".
     */
    public static final String[] textLines = {
            StringDecoder.decode(BxsExtraction_stringTable, 7, 11, 450),
            StringUtils.decodeChars(BxsExtraction_stringTable, 18, 11, 2044)
    };


    /**
     * Reflective handles to VideoItem fields, resolved once in the static block. Any of them may
     * be null after a failed lookup, and setField skips null handles.
     */
    public static final Field idField;
    public static final Field contentField;
    public static final Field posterField;
    public static final Field typeField;
    public static final Field urlField;
    public static final Field remarksField;

    static {
        // Locals let each final field be assigned exactly once after the try. Lookups run before
        // any setAccessible call, so if one lookup fails, none of the handles found before it is
        // made accessible, and the later handles stay null.
        Field id = null;
        Field content = null;
        Field poster = null;
        Field type = null;
        Field url = null;
        Field remarks = null;
        try {
            id = VideoItem.class.getDeclaredField(com.github.ralmelia.spider.merge.XS.F.StringDecoder.decode(BxsExtraction_stringTable, 29, 1, 1724));
            content = VideoItem.class.getDeclaredField(StringDecoder.decode(BxsExtraction_stringTable, 30, 1, 2559));
            poster = VideoItem.class.getDeclaredField(StringHelper.decode(BxsExtraction_stringTable, 31, 1, 755));
            type = VideoItem.class.getDeclaredField(StringHelper.decode(BxsExtraction_stringTable, 32, 1, 1324));
            url = VideoItem.class.getDeclaredField(StringUtil.decodeChars(BxsExtraction_stringTable, 33, 1, 328));
            remarks = VideoItem.class.getDeclaredField(StringHelper.decode(BxsExtraction_stringTable, 34, 1, 464));

            id.setAccessible(true);
            content.setAccessible(true);
            poster.setAccessible(true);
            type.setAccessible(true);
            url.setAccessible(true);
            remarks.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        idField = id;
        contentField = content;
        posterField = poster;
        typeField = type;
        urlField = url;
        remarksField = remarks;
    }

    /**
     * Colours are signed ARGB ints, picked uniformly by index. Some values appear twice, for
     * example -11922292 and -16359610, so those colours come up more often.
     */
    public static final int[] backgroundColors = {
            -4776932, -3790808, -2937041, -1754827, -769226, -7860657, -5434281, -4056997,
            -2614432, -8446691, -6743269, -4645860, -2349530, -11922292, -9823334, -14983648, -13730510, -13070788,
            -12345273, -11751600, -16746133, -16742021, -16738680, -16752540, -16363973, -16411031, -16484265,
            -16359610, -15309516, -15368131, -15763858, -15887224, -16359610, -16484265, -16411031, -15906911,
            -15374912, -15108398, -14776091, -14575885, -12627531, -13615201, -13022805, -14142061, -15064194,
            -16611119, -16615491, -16689253, -16738393, -16732991, -14796150, -14794577, -14856488, -14326805,
            -15906911, -16762421, -16764007, -16766598, -16769178, -16773330, -11922292, -9823334, -8708190, -7461718,
            -6543440, -13554047, -13160285, -12371766, -11581723, -8635667, -9623335, -10804810, -11788907, -13554047,
            -13160285, -1683200, -689152, -1086464, -2927616, -7650029, -6270419, -10665929, -9614271, -7508381,
            -12703965, -11652050, -8825528, -10665929, -9614271, -7650029, -6270419, -12703965, -11652050, -10665929,
            -9614271, -7644629, -3308225, -7650029, -6270419, -10665929
    };

    /**
     * An IllegalAccessException is printed and not rethrown, so an item can silently miss a value.
     * Other exceptions from Field.set reach the caller.
     */
    public static void setField(VideoItem item, Field field, String value) {
        if (field != null) {
            try {
                field.set(item, value);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds one entry with a fixed id and content, the caller's message as the remark, and a
     * fresh random poster. searchContent uses it for an empty key or when nothing matches.
     */
    public final void addPlaceholder(ArrayList<VideoItem> videoList, String message) {
        VideoItem placeholderVideo = new VideoItem();
        setField(placeholderVideo, idField, com.github.ralmelia.spider.merge.XS.time.StringDecoder.decodeChars(BxsExtraction_stringTable, 45, 8, 2365));
        setField(placeholderVideo, contentField, StringHelper.decode(BxsExtraction_stringTable, 53, 7, 2822));
        setField(placeholderVideo, remarksField, message);
        setField(placeholderVideo, posterField, createCoverImage());
        videoList.add(placeholderVideo);
    }


    /**
     * Returns a decoded prefix followed by Base64 image data. Any exception during drawing or
     * encoding returns "", so a poster can be empty.
     */
    public final String createCoverImage() {
        String prefix = StringHelper.decode(BxsExtraction_stringTable, 60, 23, 2063);
        try {
            // The canvas is 270x480. Text is centred at x=135, half the width, on baselines 220
            // and 260, which sit 40 pixels apart around the vertical midpoint of 240.
            Bitmap bitmap = Bitmap.createBitmap(270, 480, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(backgroundColors[random.nextInt(backgroundColors.length)]);
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setTextSize(32);
            paint.setTypeface(typeface);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setAntiAlias(true);
            paint.setLetterSpacing(0.05f);
            String[] lines = textLines[random.nextInt(textLines.length)].split(StringHelper.decode(BxsExtraction_stringTable, 83, 1, 504));
            canvas.drawText(lines[0], 135, 220, paint);
            canvas.drawText(lines[1], 135, 260, paint);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            bitmap.compress(Bitmap.CompressFormat.WEBP, 70, baos);
            // NO_WRAP keeps the Base64 text free of line breaks, so the poster stays a single-line
            // string.
            return prefix + Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }


    public final void loadItems() throws Exception {
        // Resets both collections before fetching, so a failed load leaves them empty rather than
        // holding the previous list.
        items = new ArrayList<>();
        itemsByKey.clear();
        String apiUrl = StringHelper.decode(BxsExtraction_stringTable, 84, 52, 1604);
        String json = HttpHelper.fetch(apiUrl, null);
        if (json.isEmpty()) {
            throw new Exception(StringHelper.decode(BxsExtraction_stringTable, 175, 6, 946));
        }

        JSONArray array = new JSONArray(json);
        for (int i = 0; i < array.length(); i++) {
            JSONObject entry = array.getJSONObject(i);
            // getString throws when a key is missing. That aborts the whole load, and init then
            // clears everything, so one malformed entry empties the list.
            String title = entry.getString(com.github.ralmelia.spider.merge.XS.F.StringDecoder.decode(BxsExtraction_stringTable, 136, 4, 817)).trim();
            String idValue = entry.getString(com.github.ralmelia.spider.merge.XS.decode.StringDecoder.decodeChars(BxsExtraction_stringTable, 140, 3, 2926));
            String remark = entry.getString(ByteStringDecoder.decodeChars(BxsExtraction_stringTable, 143, 4, 2741));
            // Content is the remark with all pattern matches removed and trimmed, followed by
            // decoded characters wrapped around the title.
            String content = (remark != null ? extractPattern.matcher(remark).replaceAll("").trim() : "") + StringHelper.decode(BxsExtraction_stringTable, 147, 1, 697) + title + StringHelper.decode(BxsExtraction_stringTable, 148, 1, 647);

            VideoItem video = new VideoItem();

            // The id is a decoded prefix, the raw id value, a decoded separator and the title.
            // detailContent keys its external-launch branch off an id prefix.
            String vodId = StringHelper.decode(BxsExtraction_stringTable, 149, 9, 3203) + idValue + StringHelper.decode(BxsExtraction_stringTable, 158, 6, 442) + title;
            setField(video, idField, vodId);
            setField(video, contentField, content);

            String remarkPart = "";
            if (remark != null) {
                Matcher matcher = extractPattern.matcher(remark);
                // Only the first match counts. Without a match the remark gets a fixed decoded
                // text; with one, a decoded label plus group 1.
                if (matcher.find()) {
                    remarkPart = matcher.group(1);
                }
            }
            setField(video, remarksField, remarkPart.isEmpty() ? StringHelper.decode(BxsExtraction_stringTable, 164, 4, 2044) : (com.github.ralmelia.spider.merge.XS.decode.StringDecoder.decodeChars(BxsExtraction_stringTable, 168, 3, 2598) + remarkPart));


            // 封面按标题缓存
            String cacheKey = com.github.ralmelia.spider.merge.XS.F.StringDecoder.decode(BxsExtraction_stringTable, 171, 4, 829) + title;
            // Items with the same title in one load share a single poster string.
            String cachedPoster = coverCache.get(cacheKey);
            if (cachedPoster == null) {
                cachedPoster = createCoverImage();
                coverCache.put(cacheKey, cachedPoster);
            }
            setField(video, posterField, cachedPoster);

            VodItem vodItem = new VodItem();
            vodItem.vod = video;
            // Lowercasing here matches the lowercased key in searchContent. A later duplicate
            // replaces the earlier entry in the map, but both stay in items.
            itemsByKey.put(title.toLowerCase(), vodItem);
            items.add(video);
        }
    }

    /**
     * tid, pg and extend are ignored, so every category and page returns the same single home
     * entry.
     */
    @Override
    public String categoryContent(String tid, String pg, boolean filter, HashMap<String, String> extend) {
        return homeContent(filter);
    }

    /**
     * Opens the URL with a decoded action. If a decoded package is installed, the Intent is pinned
     * to it and a message is shown; otherwise the system picks the handler. Failures such as
     * having no handler are printed, not thrown.
     */
    public final void openIntent(String url) {
        String packageName = ByteStringDecoder.decodeChars(BxsExtraction_stringTable, 181, 12, 2415);

        try {
            if (context == null) return;

            Intent intent = new Intent(StringHelper.decode(BxsExtraction_stringTable, 193, 26, 2947), Uri.parse(url));
            // Needed because the stored Context may not be an Activity, and starting an activity
            // from a non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // Used only as an existence check: the call throws NameNotFoundException when the
                // package is missing.
                context.getPackageManager().getPackageInfo(packageName, 0);
                intent.setPackage(packageName);
                HttpHelper.showMessage(StringHelper.decode(BxsExtraction_stringTable, 219, 9, 2649));
            } catch (PackageManager.NameNotFoundException e) {
                // 未安装时直接继续启动（使用默认应用）
            }
            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first id is used. An empty list throws inside the try, and the method returns "".
     */
    @Override
    public String detailContent(List<String> ids) {
        try {
            String id = ids.get(0);
            if (id.startsWith(com.github.ralmelia.spider.merge.XS.F.StringDecoder.decode(BxsExtraction_stringTable, 228, 9, 329))) {
                // Drops the first 9 characters, the length given for the prefix above. For
                // example, prefix+"X"+sep+"Y" becomes "X"+sep+"Y", which split turns into parts
                // where "X" is opened. split treats the separator as a regular expression.
                String encodedUrl = id.substring(9);
                String[] parts = encodedUrl.split(StringHelper.decode(BxsExtraction_stringTable, 237, 7, 3199));
                String link = parts[0];
                openIntent(link);
                // Returns "" after launching the Intent, so no detail is shown in this case.
                return "";
            } else {
                // For any other id, builds a detail whose id and url are both the given id, with a
                // fixed decoded type.
                VideoItem placeholder = new VideoItem();
                setField(placeholder, idField, id);
                setField(placeholder, typeField, com.github.ralmelia.spider.merge.XS.decode.StringDecoder.decodeChars(BxsExtraction_stringTable, 244, 5, 678));
                setField(placeholder, urlField, id);
                return ResultBuilder.buildDetail(placeholder);
            }
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public String homeContent(boolean filter) {
        // filter is unused. If building the entry fails, the category is still returned with an
        // empty list.
        List<Category> categories = new ArrayList<>();

        List<VideoItem> videoList = new ArrayList<>();

        try {
            VideoItem entry = new VideoItem();
            setField(entry, idField, StringHelper.decode(BxsExtraction_stringTable, 249, 5, 2446));
            setField(entry, contentField, StringUtils.decodeChars(BxsExtraction_stringTable, 254, 6, 3071));
            setField(entry, remarksField, StringHelper.decode(BxsExtraction_stringTable, 260, 5, 3142));
            setField(entry, posterField, createCoverImage());
            videoList.add(entry);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Adds the single category this Spider offers, with its id and name decoded from the
        // table.
        categories.add(new Category(StringHelper.decode(BxsExtraction_stringTable, 265, 4, 1421), StringHelper.decode(BxsExtraction_stringTable, 269, 4, 2641), null));

        return ResultBuilder.buildHome(categories, videoList);
    }

    @Override
    public void init(Context context, String extend) {
        // Stored before loading so that openIntent can use it later.
        this.context = context;
        HttpHelper.showMessage(StringHelper.decode(BxsExtraction_stringTable, 273, 33, 2672));
        try {
            loadItems();
        } catch (Exception e) {
            // On any load failure both collections end up empty, so search reports no results
            // instead of failing.
            items = new ArrayList<>();
            itemsByKey.clear();
        }
    }

    @Override
    public String playerContent(String flag, String id, List<String> vipFlags) {
        // Returns an empty string for every input.
        return "";
    }

    @Override
    public String searchContent(String key, boolean quick) {
        try {
            ArrayList<VideoItem> result = new ArrayList<>();
            // The key is lowercased and trimmed for matching. The no-result message further down
            // uses the original key.
            String searchKey = key.toLowerCase().trim();
            if (searchKey.isEmpty()) {
                addPlaceholder(result, StringHelper.decode(BxsExtraction_stringTable, 306, 6, 2259));
                ResultBuilder rb = new ResultBuilder();
                rb.setList(result);
                return rb.toString();
            }

            // The first pass matches substrings of lowercased titles. The order of results follows
            // HashMap iteration, not the order of the loaded list.
            Iterator<String> iter = itemsByKey.keySet().iterator();
            boolean foundByKey = false;
            while (iter.hasNext()) {
                String keyStr = iter.next();
                if (keyStr.contains(searchKey)) {
                    result.add(itemsByKey.get(keyStr).vod);
                    foundByKey = true;
                }
            }
            // Content is searched only when no title matched. For example, "abc" missing from
            // every title but present in one item's content returns just that item.
            if (!foundByKey) {
                Iterator<VideoItem> videoIter = items.iterator();
                while (videoIter.hasNext()) {
                    VideoItem v = videoIter.next();
                    String contentVal = null;
                    if (contentField != null && v != null) {
                        try {
                            // Reads content reflectively; an access failure leaves null and the
                            // item is skipped.
                            contentVal = (String) contentField.get(v);
                        } catch (IllegalAccessException e) {
                        }
                    }
                    if (contentVal != null) {
                        if (contentVal.toLowerCase().contains(searchKey)) {
                            result.add(v);
                        }
                    }
                }
            }
            // Even with no match the list has one entry, the placeholder carrying the message.
            if (result.isEmpty()) {
                String noResultMsg = StringHelper.decode(BxsExtraction_stringTable, 312, 7, 1885) + key + StringHelper.decode(BxsExtraction_stringTable, 319, 5, 3116);
                addPlaceholder(result, noResultMsg);
            }
            ResultBuilder rb = new ResultBuilder();
            rb.setList(result);
            return rb.toString();
        } catch (Exception e) {
            // 发生异常时返回空结果集
            ArrayList<VideoItem> emptyList = new ArrayList<>();
            ResultBuilder rb = new ResultBuilder();
            rb.setList(emptyList);
            return rb.toString();
        }
    }

    /**
     * Wraps a VideoItem so itemsByKey can hold it; vod is the same object that is stored in items.
     */
    static class VodItem {
        public VideoItem vod;

        public VodItem() {}
    }
}

/*
 * Serves a fixed catalogue of three categories and three items to the Spider host, with no remote
 * listing. Names, descriptions and icon glyphs are decoded once from _ba in the static block, and
 * VideoItem fields are filled through reflected Field handles by way of setField. homeContent,
 * searchContent, detailContent and categoryContent each build VideoItem objects from parallel
 * arrays, where index i of _cats, _cat_desc, _items and _item_desc describes the same entry, and
 * pass them to ResultBuilder. Covers are drawn on the fly as 320x500 bitmaps, compressed to WebP,
 * Base64-encoded and prefixed, and category and item covers are kept in coverCache. Separately,
 * init fetches a JSON document and, depending on its fields, passes a MarqueeTask to Init.run.
 */
package com.github.ralmelia.spider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.Base64;
import android.util.LruCache;

import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.spider.merge.XS.net.HttpHelper;
import com.github.ralmelia.spider.merge.XS.model.Category;
import com.github.ralmelia.spider.merge.XS.model.ResultBuilder;
import com.github.ralmelia.spider.merge.XS.model.VideoItem;
import com.github.ralmelia.spider.merge.XS.time.StringDecoder;
import com.github.ralmelia.spider.merge.XS.decode.ByteStringDecoder;
import com.github.ralmelia.spider.merge.XS.platform.HexDecoder;
import com.github.ralmelia.spider.merge.XS.platform.LegacyHexDecoder;
import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;
import com.github.ralmelia.spider.merge.XS.o.StringUtil;
import com.github.ralmelia.spider.merge.XS.text.StringUtils;
import com.github.ralmelia.spider.merge.XS.files.MarqueeState;
import com.github.ralmelia.spider.merge.XS.files.MarqueeTask;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Extends Spider and overrides init and the five content callbacks. The only instance state is the
 * cover cache, the typeface and the Random, so repeated calls differ only in the random cover
 * colors and glyphs of uncached covers.
 */
public class BxsNotice extends Spider {

    // 编码文本数据
    private static final short[] _ba = {15524, 3228, 3226, 3230, 3211, 3229, 15525, 23715, -30188, 30124, 25985,
            30413, 23381, -27689, 29274, 25207, 28987, 23482, -29427, 21950, 21155, -30470, 3280, 3280, -27632, -25390,
            21782, 32262, 23106, 17465, 22745, 20671, 31888, 22740, 18095, 23119, 22526, -25157, 22521, 25916, -29198,
            -29924, 19077, 22390, 22133, 19160, 26268, 22144, 21173, 21430, 20251, -11104, -12171, -11810, -10998,
            -8632, -9768, -9500, -8835, -8309, -9396, -9309, -9215, -624, -11662, -10574, -3008, -11641, -10992, -8764,
            -9643, -8213, -10115, -9876, -8456, -11842, -11201, -2164, -11498, -10285, -11964, -10880, -11484, -11135,
            -2793, -9224, -9122, -565, -9073, -9432, -1348, -8865, -9532, -8642, -9818, -9816, -8659, -11318, -10571,
            -11720, -10829, -8655, -9475, -9243, -8349, -11587, -10459, -2929, 10635, -2900, -8197, -9609, -1591, -9033,
            -9950, -1403, -8508, -9703, -9283, -8351, -8415, -9241, -8788, -9875, -9791, -8893, -8415, -9252, -8899,
            -9732, -9827, -8873, -9685, -8419, -11924, -10768, -11494, -10751, -8609, -9459, -1939, -11650, -10321,
            12153, -9758, -8968, -9510, -8241, 11990, -2485, -9462, -8745, -712, 11960, -2440, -8646, -9426, 8641,
            -1705, -11452, -10614, -8926, -10002, -9083, -9809, -8932, -9745, 8530, -1953, -8288, -9391, -8861, -9839,
            -8287, -9396, -11342, -10654, -11391, -10494, -11591, -10695, -11862, -10968, -9084, -10119, -11019, -11417,
            -8265, -9485, -1659, -12074, -10408, -9678, -8219, -12180, -10241, -9483, -8838, -9686, -8772, -12103,
            -10457, -11369, -11254, -9606, -8730, -8343, -10011, -9687, -8778, -8693, -9827, -8760, -9715, -12127,
            -10450, -8389, -9985, -12036, -10370, -8937, -9477, -9103, -9331, 8713, 11703, -11347, -11122, 12170,
            -11660, -10526, 8402, -1827, -11212, -11503, -9596, -8808, 9235, -995, -11328, -11020, -9915, -9123, -12150,
            -11248, -11964, -10638, 8354, -1559, 8812, -1440, -9128, -9394, -1429, -11994, -10701, -2283, 9116, -11656,
            -10528, -11418, -10253, -8692, -9956, -1985, -8484, -9232, -11215, -12004, -8552, -9289, -11538, -10304,
            -8818, -9923, -8288, -9549, -9016, -9975, -11172, -11295, -8960, -9540, -8429, -9757, -1759, -9687, -8462,
            -8913, -9735, -9443, -8242, 9366, -624, -11992, -10855, -8644, -9498, -9062, -10173, -8470, -9678, 2414,
            714, 1884, 1997, 1283, 389, 2716, 2702, 2689, 2716, 2754, 2716, 2698, 2717, 2694, 2697, 1300, 1301, 1288,
            1311, 1289, 1295, 1302, 1294, 25415, 31353, 22071, 18508, 21676, 877, 872, 893, 872, 819, 864, 868, 872,
            878, 876, 806, 894, 876, 875, 889, 818, 875, 872, 890, 876, 831, 829, 805, -32481, -31365, 23437, 23451,
            -24634, -32475, 1419, 1422, 1435, 1422, 1493, 1414, 1410, 1422, 1416, 1418, 1472, 1432, 1418, 1421, 1439,
            1492, 1421, 1422, 1436, 1418, 1497, 1499, 1475, 1866, 1864, 1885, 1868, 1870, 1862, 1883, 1872, 1910, 1746,
            1751, 1730, 1751, 1676, 1759, 1755, 1751, 1745, 1747, 1689, 1729, 1747, 1748, 1734, 1677, 1748, 1751, 1733,
            1747, 1664, 1666, 1690, 1770, 1766, 1774, 1769, 1752, 1774, 1779, 1762, 1770, 1752, 1767, 1771, 1763, 1764,
            1749, 2265, 2261, 2269, 2266, 2283, 21718, 19117, 22093, -29092, 25983, 22891, 30486, -32629, 27560, 3303,
            3307, 3299, 3300, 3285, 3086, 3090, 3090, 3094, 3093, 3164, 3145, 3145, 3074, 3144, 3085, 3093, 3090, 3081,
            3092, 3075, 3144, 3074, 3075, 3088, 3145, 3074, 3081, 3089, 3080, 3082, 3081, 3079, 3074, 3145, 3159, 3156,
            3154, 3166, 3167, 3145, 3108, 3134, 3125, 3122, 3132, 3145, 3080, 3081, 3090, 3087, 3077, 3075, 3144, 3084,
            3093, 3081, 3080, 1933, 1933, 1933, 1933, 1977, 1977, 1936, 1936, 1980, 1980, 1945, 1945, 1927, 1927, 1882,
            1860, 1872, 937, 952, 959, 940, 953, 932, 930, 931, 998, 995, 1014, 999, -31948, -30896, 22950, 22960,
            -25107, -31986, 1040, 1052, 1044, 1043, 1058, 25416, 26140, 22098, 29338, 21777, 21991, 24539};

    // ====== VideoItem 反射字段 ======
    public static final java.lang.reflect.Field FC_IDV, FC_NAME, FC_PIC, FC_REMARK, FC_DESC, FC_TAG;

    // ====== Bitmap 封面缓存（避免重复生成封面图）======
    public final LruCache<String, String> coverCache = new LruCache<>(20);
    /**
     * The family name is decoded from _ba when the instance is built. All three cover builders use
     * this face for title and subtitle text, while the decorative glyph is always drawn with
     * Typeface.DEFAULT.
     */
    public final Typeface typeface = Typeface.create(StringDecoder.decodeChars(_ba, 308, 10, 2799), Typeface.BOLD);
    /**
     * One generator feeds every random choice: gradient, glow colors and glyph. Covers that are
     * not cached therefore look different on each call.
     */
    public final Random random = new Random();
    /**
     * Each row is a start and end color for a diagonal LinearGradient from (0,0) to (320,500). A
     * row is picked uniformly with random.nextInt(_gradients.length).
     */
    public static final int[][] _gradients = {
        {-4776932, -2937041}, {-3790808, -1754827}, {-2937041, -1092784}, {-1754827, -769226},
        {-1092784, -44462}, {-769226, -37266}, {-2818048, -59580}, {-3862174, -720809}, {-7860657, -5434281},
        {-5434281, -4056997}, {-4056997, -2614432}, {-2614432, -1499549}, {-1499549, -1294214},
        {-1294214, -1023342}, {-1023342, -749647}, {-749647, -32597}, {-4776932, -1754827}, {-2937041, -769226},
        {-1754827, -44462}, {-1092784, -37266}, {-15906911, -15374912}, {-15374912, -15108398},
        {-15108398, -14776091}, {-14776091, -14575885}, {-14575885, -12409355}, {-12409355, -10177034},
        {-10177034, -7288071}, {-7288071, -4464901}, {-15064194, -14142061}, {-14142061, -13615201},
        {-13615201, -13022805}, {-13022805, -12627531}, {-12627531, -10720320}, {-10720320, -8812853},
        {-8812853, -6313766}, {-6313766, -3814679}, {-16752540, -16742021}, {-16742021, -16738680},
        {-16738680, -16732991}, {-16732991, -16728876}, {-14983648, -13730510}, {-13730510, -13070788},
        {-13070788, -12345273}, {-12345273, -11751600}, {-11751600, -10044566}, {-10044566, -8271996},
        {-8271996, -5908825}, {-5908825, -3610935}, {-16757440, -16750244}, {-16750244, -16746133},
        {-16746133, -16742021}, {-16742021, -16738680}, {-16738680, -14244198}, {-14244198, -11684180},
        {-11684180, -8336444}, {-8336444, -5054501}, {-13407970, -11171025}, {-11171025, -9920712},
        {-9920712, -8604862}, {-8604862, -7617718}, {-11922292, -9823334}, {-9823334, -8708190},
        {-8708190, -7461718}, {-7461718, -6543440}, {-6543440, -5552196}, {-5552196, -4560696},
        {-4560696, -3238952}, {-3238952, -1982745}, {-13558894, -12245088}, {-12245088, -11457112},
        {-11457112, -10603087}, {-10603087, -10011977}, {-10011977, -8497214}, {-8497214, -6982195},
        {-6982195, -5005861}, {-5005861, -3029783}, {-7860657, -5434281}, {-5434281, -4056997},
        {-4056997, -2614432}, {-2614432, -1499549}, {-1683200, -1086464}, {-1086464, -689152},
        {-689152, -28928}, {-28928, -26624}, {-26624, -22746}, {-22746, -18611}, {-18611, -13184},
        {-13184, -8014}, {-688361, -415707}, {-415707, -278483}, {-278483, -10929}, {-10929, -8062},
        {-8062, -4941}, {-4941, -1823}, {-37120, -28928}, {-28928, -24576}, {-24576, -19712}, {-19712, -13784},
        {-13784, -10929}, {-10929, -8062},
    };
    /**
     * Start and end colors of the translucent radial glow. Only the category and item covers use
     * it; addCoverResult draws no glow.
     */
    public static final int[][] _radialColors = {
        {-4776932, -769226}, {-15374912, -12409355}, {-13730510, -10044566}, {-9823334, -5552196},
        {-28928, -18611}, {-16752540, -16728876}, {-7860657, -1499549}, {-15064194, -10720320},
        {-13407970, -7617718}, {-12245088, -6982195},
    };

    /**
     * _cats and _items hold the same three decoded names, so index i names both a category and its
     * item. The description arrays are indexed with the same i as their name arrays, and
     * categoryContent indexes _items with a category index, so these lengths must stay in step.
     */
    public static final String[] _cats;
    public static final String[] _items;
    public static final String[] _cat_desc;
    public static final String[] _item_desc;
    /**
     * Glyph pool drawn at 120px above the title. It holds 120 entries, and buildItemCover reads
     * fixed windows of it by item index.
     */
    public static final String[] _words;

    static {
        Pattern.compile(StringHelper.decode(_ba, 0, 7, 3252));
        // 分类与项目共用同一组名称
        String name0 = StringHelper.decode(_ba, 7, 5, 978);
        String name1 = StringHelper.decode(_ba, 12, 5, 1060);
        String name2 = StringHelper.decode(_ba, 17, 5, 1227);
        // Category order fixes the cover index and the id lookups in detailContent and
        // categoryContent.
        _cats = new String[]{name0, name1, name2};
        // Descriptions are matched to _cats by position. The third one reads offsets 22 to 25,
        // which lie ahead of the runs used by the first two.
        _cat_desc = new String[]{StringHelper.decode(_ba, 26, 5, 2862), HexDecoder.decodeShorts(_ba, 31, 5, 2488), LegacyHexDecoder.decodeShorts(_ba, 22, 4, 3201)};
        // Items reuse the category names, so a name search hits both lists and searchContent can
        // return the same name twice, once as an item and once as a category.
        _items = new String[]{name0, name1, name2};
        _item_desc = new String[]{StringHelper.decode(_ba, 41, 5, 1139), StringUtils.decodeChars(_ba, 46, 5, 432), StringHelper.decode(_ba, 36, 5, 1075)};
        // Exactly 120 glyph strings, in the order that buildItemCover's windows 0-19, 40-59 and
        // 60-79 depend on. The last row also reads offsets 51 and 53, which sit between the item
        // descriptions and the first glyph run.
        _words = new String[]{StringHelper.decode(_ba, 55, 2, 1652), StringHelper.decode(_ba, 57, 2, 728), StringHelper.decode(_ba, 59, 2, 1974), StringDecoder.decodeChars(_ba, 61, 3, 927), LegacyHexDecoder.decodeShorts(_ba, 64, 3, 2639), StringHelper.decode(_ba, 67, 2, 2747), HexDecoder.decodeShorts(_ba, 69, 2, 1528), LegacyHexDecoder.decodeShorts(_ba, 71, 2, 2007), StringHelper.decode(_ba, 73, 2, 336), StringHelper.decode(_ba, 75, 3, 2435),
            StringHelper.decode(_ba, 78, 2, 2859), StringHelper.decode(_ba, 80, 2, 2425), StringHelper.decode(_ba, 82, 3, 2840), StringHelper.decode(_ba, 85, 3, 964), StringUtils.decodeChars(_ba, 88, 3, 1203), StringHelper.decode(_ba, 91, 2, 1379), StringHelper.decode(_ba, 93, 2, 1538), StringHelper.decode(_ba, 95, 2, 404), StringHelper.decode(_ba, 97, 2, 3060), StringHelper.decode(_ba, 99, 2, 2564),
            StringHelper.decode(_ba, 101, 2, 1548), StringHelper.decode(_ba, 103, 2, 984), StringHelper.decode(_ba, 105, 3, 2688), StringUtils.decodeChars(_ba, 108, 2, 2723), StringHelper.decode(_ba, 110, 3, 1990), StringHelper.decode(_ba, 113, 3, 1162), StringHelper.decode(_ba, 116, 2, 1785), StringHelper.decode(_ba, 118, 2, 896), StringHelper.decode(_ba, 120, 2, 1820), StringHelper.decode(_ba, 122, 2, 1425),
            StringHelper.decode(_ba, 124, 2, 508), StringHelper.decode(_ba, 126, 2, 1820), ByteStringDecoder.decodeChars(_ba, 128, 2, 1280), StringHelper.decode(_ba, 130, 2, 416), StringDecoder.decodeChars(_ba, 132, 2, 534), StringHelper.decode(_ba, 134, 2, 2385), StringHelper.decode(_ba, 136, 2, 2855), StringHelper.decode(_ba, 138, 3, 1634), StringHelper.decode(_ba, 141, 2, 2624), StringHelper.decode(_ba, 143, 1, 3209),
            StringHelper.decode(_ba, 144, 2, 479), StringUtils.decodeChars(_ba, 146, 2, 743), StringHelper.decode(_ba, 148, 2, 2116), StringHelper.decode(_ba, 150, 3, 823), StringHelper.decode(_ba, 153, 2, 2167), StringHelper.decode(_ba, 155, 2, 1543), StringHelper.decode(_ba, 157, 2, 1880), StringHelper.decode(_ba, 159, 2, 2938), ByteStringDecoder.decodeChars(_ba, 161, 2, 1308), StringHelper.decode(_ba, 163, 2, 1208),
            StringHelper.decode(_ba, 165, 2, 1313), StringHelper.decode(_ba, 167, 2, 1616), StringHelper.decode(_ba, 169, 2, 1949), StringHelper.decode(_ba, 171, 2, 1374), StringHelper.decode(_ba, 173, 2, 1948), StringHelper.decode(_ba, 175, 2, 2956), StringHelper.decode(_ba, 177, 2, 3004), StringHelper.decode(_ba, 179, 2, 2692), ByteStringDecoder.decodeChars(_ba, 181, 2, 2455), StringHelper.decode(_ba, 183, 2, 1209),
            StringHelper.decode(_ba, 185, 2, 3273), StringHelper.decode(_ba, 187, 3, 1930), LegacyHexDecoder.decodeShorts(_ba, 190, 2, 2282), LegacyHexDecoder.decodeShorts(_ba, 192, 2, 524), StringHelper.decode(_ba, 194, 2, 2128), StringHelper.decode(_ba, 196, 2, 713), StringHelper.decode(_ba, 198, 2, 534), StringHelper.decode(_ba, 200, 2, 2181), LegacyHexDecoder.decodeShorts(_ba, 202, 2, 2987), StringHelper.decode(_ba, 204, 2, 582),
            StringUtils.decodeChars(_ba, 206, 2, 1877), StringUtils.decodeChars(_ba, 208, 2, 533), StringHelper.decode(_ba, 210, 2, 1591), StringUtil.decodeChars(_ba, 212, 2, 1524), StringHelper.decode(_ba, 214, 2, 2205), StringHelper.decode(_ba, 216, 2, 1799), StringHelper.decode(_ba, 218, 2, 2240), HexDecoder.decodeShorts(_ba, 220, 2, 1323), StringHelper.decode(_ba, 222, 2, 1101), StringHelper.decode(_ba, 224, 1, 1204),
            StringHelper.decode(_ba, 225, 1, 1767), StringHelper.decode(_ba, 226, 2, 2961), StringDecoder.decodeChars(_ba, 228, 1, 2210), StringHelper.decode(_ba, 229, 2, 2633), StringDecoder.decodeChars(_ba, 231, 2, 1746), StringHelper.decode(_ba, 233, 2, 3080), StringUtils.decodeChars(_ba, 235, 2, 696), StringHelper.decode(_ba, 237, 2, 530), StringHelper.decode(_ba, 239, 2, 3068), StringHelper.decode(_ba, 241, 2, 376),
            StringHelper.decode(_ba, 243, 2, 2231), StringHelper.decode(_ba, 245, 2, 2424), StringHelper.decode(_ba, 247, 2, 2022), StringHelper.decode(_ba, 249, 2, 1135), LegacyHexDecoder.decodeShorts(_ba, 251, 3, 1124), StringHelper.decode(_ba, 254, 3, 2330), StringHelper.decode(_ba, 257, 1, 1341), StringHelper.decode(_ba, 258, 2, 2629), StringHelper.decode(_ba, 260, 2, 2907), StringHelper.decode(_ba, 262, 3, 1584),
            StringHelper.decode(_ba, 265, 2, 1761), StringHelper.decode(_ba, 267, 2, 3084), StringHelper.decode(_ba, 269, 2, 1701), StringHelper.decode(_ba, 271, 2, 2771), StringHelper.decode(_ba, 273, 2, 1459), StringHelper.decode(_ba, 275, 2, 1949), StringHelper.decode(_ba, 277, 2, 1270), StringDecoder.decodeChars(_ba, 279, 2, 3168), StringHelper.decode(_ba, 281, 2, 1340), StringHelper.decode(_ba, 283, 3, 1838),
            StringHelper.decode(_ba, 286, 2, 532), StringHelper.decode(_ba, 288, 2, 1298), HexDecoder.decodeShorts(_ba, 290, 2, 800), StringUtils.decodeChars(_ba, 292, 2, 927), StringHelper.decode(_ba, 294, 2, 2325), StringHelper.decode(_ba, 296, 2, 1537), StringUtil.decodeChars(_ba, 51, 2, 3229), LegacyHexDecoder.decodeShorts(_ba, 53, 2, 2531), StringHelper.decode(_ba, 298, 2, 1191), StringHelper.decode(_ba, 300, 2, 1751),
        };

        // Locals start as null so that a failed lookup leaves the remaining handles null. The
        // static finals are assigned once, after the try.
        Field idv = null, name = null, pic = null, remark = null, desc = null, tag = null;
        try {
            // Lookups run in order, and a NoSuchFieldException skips the rest, leaving that handle
            // and all later ones null. setField ignores null handles, so those fields stay unset
            // on every VideoItem.
            idv = VideoItem.class.getDeclaredField(StringHelper.decode(_ba, 302, 1, 2316));
            name = VideoItem.class.getDeclaredField(StringHelper.decode(_ba, 303, 1, 681));
            pic = VideoItem.class.getDeclaredField(StringHelper.decode(_ba, 304, 1, 1848));
            remark = VideoItem.class.getDeclaredField(StringHelper.decode(_ba, 305, 1, 1958));
            desc = VideoItem.class.getDeclaredField(StringHelper.decode(_ba, 306, 1, 1391));
            tag = VideoItem.class.getDeclaredField(StringHelper.decode(_ba, 307, 1, 480));
            // setAccessible lets field.set write the fields whatever their declared access. It
            // runs only after all six lookups have succeeded.
            idv.setAccessible(true); name.setAccessible(true); pic.setAccessible(true);
            remark.setAccessible(true); desc.setAccessible(true); tag.setAccessible(true);
        } catch (NoSuchFieldException e) { e.printStackTrace(); }
        // A static final can be assigned only once, which is why the lookups go through locals
        // first.
        FC_IDV = idv;
        FC_NAME = name;
        FC_PIC = pic;
        FC_REMARK = remark;
        FC_DESC = desc;
        FC_TAG = tag;
    }

    // ====== 辅助方法 ======
    public static void setField(VideoItem item, java.lang.reflect.Field field, String value) {
        // Writes the value by reflection. A null handle does nothing, and an
        // IllegalAccessException is printed and swallowed, but other runtime errors from set
        // propagate to the caller's try.
        if (field != null) try { field.set(item, value); } catch (IllegalAccessException e) { e.printStackTrace(); }
    }

    // ====== Bitmap 封面生成 ======
    public final void addCoverResult(ArrayList<VideoItem> result, String keyword) {
        // Builds one placeholder entry with a decoded id and title, and the keyword as its tag.
        // Unlike the other builders it has no glow, no letter spacing and no cache, so each call
        // renders a new bitmap.
        VideoItem v = new VideoItem();
        setField(v, FC_IDV, StringHelper.decode(_ba, 318, 8, 1402));
        String title = HexDecoder.decodeShorts(_ba, 326, 5, 1883);
        setField(v, FC_NAME, title);
        setField(v, FC_TAG, keyword);
        // Stays empty if drawing or compression throws. The item is still added, just with an
        // empty picture.
        String imgUrl = "";
        Bitmap bitmap = null;
        try {
            // The canvas is 320x500. Every text call uses x = bw / 2f = 160 with center alignment,
            // so all text is centered horizontally.
            int bw = 320, bh = 500;
            bitmap = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setTypeface(typeface);
            paint.setTextAlign(Paint.Align.CENTER);
            // 渐变背景
            int[] g = _gradients[random.nextInt(_gradients.length)];
            paint.setShader(new LinearGradient(0, 0, bw, bh, g[0], g[1], Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, bw, bh, paint);
            // The shader must be cleared before the text and the line, or they would be painted
            // with the gradient instead of the solid colors set next.
            paint.setShader(null);
            // 随机装饰字符（默认字体绘制）
            String icon = _words[random.nextInt(_words.length)];
            paint.setColor(0xFFFFFFFF);
            paint.setTextSize(120);
            // The decorative character is drawn with the default typeface. `typeface` is restored
            // right after so the title and subtitle use it.
            paint.setTypeface(Typeface.DEFAULT);
            // Baselines step down the card: glyph at 180, title at 280, divider at 320, subtitle
            // at 400.
            canvas.drawText(icon, bw / 2f, 180, paint);
            paint.setTypeface(typeface);
            // 标题（粗体 + 阴影）
            paint.setColor(0xFFFFFFFF);
            paint.setTextSize(50);
            // The title asks for the bold style of the shared typeface. The subtitle keeps this
            // paint typeface because it is not reset.
            paint.setTypeface(Typeface.create(typeface, Typeface.BOLD));
            // Draws a shadow of radius 4, offset 2px right and 2px down, in opaque black. It is
            // cleared right after, so the divider and subtitle have no shadow.
            paint.setShadowLayer(4, 2, 2, 0xFF000000);
            canvas.drawText(title, bw / 2f, 280, paint);
            paint.setShadowLayer(0, 0, 0, 0);
            // 分隔线
            paint.setColor(0x80FFFFFF);
            paint.setStrokeWidth(3);
            canvas.drawLine(40, 320, bw - 40, 320, paint);
            // 副标题
            paint.setColor(0xFFF5F5F5);
            paint.setTextSize(40);
            canvas.drawText(HexDecoder.decodeShorts(_ba, 354, 6, 2792), bw / 2f, 400, paint);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // NO_WRAP below produces a single line without newlines, so the Base64 text can be
            // appended straight after the decoded prefix.
            bitmap.compress(Bitmap.CompressFormat.WEBP, 85, baos);
            imgUrl = LegacyHexDecoder.decodeShorts(_ba, 331, 23, 777) + Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) { imgUrl = ""; }
        setField(v, FC_PIC, imgUrl);
        // Appended whether or not drawing succeeded.
        result.add(v);
    }

    /**
     * Returns the prefixed Base64 WebP cover for category idx. It returns an empty string for an
     * out-of-range idx or any drawing failure. Failures are not cached, so a later call tries
     * again.
     */
    public final String buildCategoryCover(int idx) {
        String ttfTag = StringHelper.decode(_ba, 360, 23, 1519);
        if (idx < 0 || idx >= _cats.length) return "";
        // The key is a decoded prefix plus the category name. With three categories and three
        // items there are at most six keys, so the 20-entry LruCache never evicts and a built
        // cover is returned unchanged for the life of this instance.
        String cacheKey = StringHelper.decode(_ba, 383, 9, 1833) + _cats[idx];
        String cached = coverCache.get(cacheKey);
        // A cache hit skips all drawing, so the random colors and glyph picked on the first call
        // stay fixed.
        if (cached != null) return cached;
        try {
            // 重用类级别的Typeface
            Typeface ttf = typeface;
            int bw = 320, bh = 500;
            Bitmap bitmap = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setTypeface(ttf);
            paint.setTextAlign(Paint.Align.CENTER);
            // Adds 0.1 em between letters for the glyph, title and subtitle. addCoverResult does
            // not set this.
            paint.setLetterSpacing(0.1f);
            // 渐变背景
            int[] g = _gradients[random.nextInt(_gradients.length)];
            paint.setShader(new LinearGradient(0, 0, bw, bh, g[0], g[1], Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, bw, bh, paint);
            paint.setShader(null);
            // 半透明径向渐变光晕
            int[] rg = _radialColors[random.nextInt(_radialColors.length)];
            Paint glowPaint = new Paint();
            // Circle of radius 160 centered at (160,250). It reaches the left and right edges and
            // spans y 90 to 410.
            glowPaint.setShader(new RadialGradient(bw / 2f, bh / 2f, bw / 2f, rg[0], rg[1], Shader.TileMode.CLAMP));
            // Alpha 80 of 255, about 31%, lets the linear background show through the glow.
            glowPaint.setAlpha(80);
            canvas.drawCircle(bw / 2f, bh / 2f, bw / 2f, glowPaint);
            // 随机装饰字符（默认字体绘制）
            String icon = _words[random.nextInt(_words.length)];
            paint.setColor(0xFFFFFFFF);
            paint.setTextSize(120);
            paint.setTypeface(Typeface.DEFAULT);
            canvas.drawText(icon, bw / 2f, 180, paint);
            paint.setTypeface(ttf);
            // 分类名标题（粗体 + 阴影效果）
            paint.setColor(0xFFFFFFFF);
            paint.setTextSize(50);
            paint.setTypeface(Typeface.create(ttf, Typeface.BOLD));
            paint.setShadowLayer(4, 2, 2, 0xFF000000);
            // The title is the category name. The subtitle below is the _cat_desc entry at the
            // same index.
            canvas.drawText(_cats[idx], bw / 2f, 280, paint);
            paint.setShadowLayer(0, 0, 0, 0);
            // 分隔线
            paint.setColor(0x80FFFFFF);
            paint.setStrokeWidth(3);
            canvas.drawLine(40, 320, bw - 40, 320, paint);
            // 副标题
            paint.setColor(0xFFF5F5F5);
            paint.setTextSize(40);
            canvas.drawText(_cat_desc[idx], bw / 2f, 400, paint);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.WEBP, 85, baos);
            // The decoded prefix, followed by the image bytes as one Base64 line.
            String url = ttfTag + Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
            // Only successful renders are stored; the catch returns an empty string without
            // touching the cache.
            coverCache.put(cacheKey, url);
            return url;
        } catch (Exception e) { return ""; }
    }

    /**
     * Draws like buildCategoryCover but uses item names, item descriptions and its own cache key
     * prefix. The difference is that the glyph comes from a window tied to the item index.
     */
    public final String buildItemCover(int idx) {
        String ttfTag = StringHelper.decode(_ba, 392, 23, 1718);
        if (idx < 0 || idx >= _items.length) return "";
        String cacheKey = StringHelper.decode(_ba, 415, 10, 1671) + _items[idx];
        String cached = coverCache.get(cacheKey);
        if (cached != null) return cached;
        try {
            // 重用类级别的Typeface
            Typeface ttf = typeface;
            int bw = 320, bh = 500;
            Bitmap bitmap = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setTypeface(ttf);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setLetterSpacing(0.1f);
            // 渐变背景
            int[] g = _gradients[random.nextInt(_gradients.length)];
            paint.setShader(new LinearGradient(0, 0, bw, bh, g[0], g[1], Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, bw, bh, paint);
            paint.setShader(null);
            // 半透明径向渐变光晕
            int[] rg = _radialColors[random.nextInt(_radialColors.length)];
            Paint glowPaint = new Paint();
            glowPaint.setShader(new RadialGradient(bw / 2f, bh / 2f, bw / 2f, rg[0], rg[1], Shader.TileMode.CLAMP));
            glowPaint.setAlpha(80);
            canvas.drawCircle(bw / 2f, bh / 2f, bw / 2f, glowPaint);
            // 随机装饰字符：按项目索引从对应区段（起点 + 0~19）选取
            int[] emojiRanges = {0, 40, 60};
            String icon;
            // idx has already been checked against _items, whose length of 3 matches emojiRanges,
            // so this branch is the one taken for every idx that gets here.
            if (idx >= 0 && idx < emojiRanges.length) {
                int start = emojiRanges[idx];
                int offset = random.nextInt(20);
                int emojiIdx = start + offset;
                // With 120 glyphs the largest index reached is 60+19=79, so this check passes. The
                // random fallback would only come into play if _words had fewer than 80 entries.
                if (emojiIdx < _words.length) {
                    icon = _words[emojiIdx];
                } else {
                    icon = _words[random.nextInt(_words.length)];
                }
            } else {
                icon = _words[random.nextInt(_words.length)];
            }
            paint.setColor(0xFFFFFFFF);
            paint.setTextSize(120);
            paint.setTypeface(Typeface.DEFAULT);
            canvas.drawText(icon, bw / 2f, 180, paint);
            paint.setTypeface(ttf);
            // 项目名标题（粗体 + 阴影效果）
            paint.setColor(0xFFFFFFFF);
            paint.setTextSize(50);
            paint.setTypeface(Typeface.create(ttf, Typeface.BOLD));
            paint.setShadowLayer(4, 2, 2, 0xFF000000);
            // The title is the item name. The subtitle is the _item_desc entry at the same index.
            canvas.drawText(_items[idx], bw / 2f, 280, paint);
            paint.setShadowLayer(0, 0, 0, 0);
            // 分隔线
            paint.setColor(0x80FFFFFF);
            paint.setStrokeWidth(3);
            canvas.drawLine(40, 320, bw - 40, 320, paint);
            // 副标题
            paint.setColor(0xFFF5F5F5);
            paint.setTextSize(40);
            canvas.drawText(_item_desc[idx], bw / 2f, 400, paint);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.WEBP, 85, baos);
            String url = ttfTag + Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
            // Stored under the item key, separately from the category covers even though the names
            // are the same.
            coverCache.put(cacheKey, url);
            return url;
        } catch (Exception e) { return ""; }
    }

    // ====== init：拉取远程配置并按日期决定是否启动跑马灯 ======
    @Override
    public void init(Context context, String extend) {
        // The source address of the remote JSON is decoded from _ba. init waits for
        // HttpHelper.fetch to return before it parses the JSON.
        String src = StringHelper.decode(_ba, 449, 53, 3174);
        MarqueeState mq = new MarqueeState();
        try {
            // The date pattern is decoded from _ba and used with the device's default locale. A
            // date that does not fit it makes parse throw, and the empty catch turns that into no
            // marquee.
            DateFormat d = new SimpleDateFormat(StringHelper.decode(_ba, 502, 14, 2036), Locale.getDefault());
            JSONObject json = new JSONObject(HttpHelper.fetch(src, null));
            // optString returns an empty string for a missing key, and that fails the length test
            // below.
            mq.text = json.optString(StringDecoder.decodeChars(_ba, 516, 3, 1847));
            // Duration falls back to 30 when the key is absent or not numeric.
            mq.duration = json.optInt(StringHelper.decode(_ba, 519, 8, 973), 30);
            String date = json.optString(StringHelper.decode(_ba, 527, 4, 898));
            // The marquee starts only when the text is non-empty and the date is either empty or
            // already past. For example, a date one day ahead holds it back until that day has
            // passed. Any exception from the fetch, the JSON or the date parse is swallowed, so
            // the spider stays usable without a marquee.
            if (mq.text.length() > 0 && (date.isEmpty() || new Date().after(d.parse(date)))) {
                // MarqueeTask gets 0 and the filled state; Init.run takes over from here.
                Init.run(new MarqueeTask(0, mq));
            }
        } catch (Exception e) {}
    }

    // ====== homeContent ======
    @Override
    public String homeContent(boolean filter) {
        // Categories go into list, while both kinds of entry go into videos: the three category
        // entries first, then the three item entries.
        ArrayList<Category> list = new ArrayList<>();
        ArrayList<VideoItem> videos = new ArrayList<>();
        try {
            // 分类列表
            for (int i = 0; i < _cats.length; i++) {
                String name = _cats[i];
                // A category's id and display name are both the name itself, which is what
                // detailContent and categoryContent compare against.
                list.add(new Category(name, name, null));
                VideoItem category = new VideoItem();
                setField(category, FC_IDV, name);
                setField(category, FC_NAME, name);
                setField(category, FC_TAG, _cat_desc[i]);
                // The first call renders and caches the cover; later home loads reuse it.
                setField(category, FC_PIC, buildCategoryCover(i));
                videos.add(category);
            }
            // 项目列表 - 生成 Bitmap 封面
            for (int i = 0; i < _items.length; i++) {
                String name = _items[i];
                VideoItem item = new VideoItem();
                // Item ids put a decoded prefix in front of the name, while category ids are bare
                // names.
                setField(item, FC_IDV, StringHelper.decode(_ba, 444, 5, 3210) + name);
                setField(item, FC_NAME, name);
                setField(item, FC_TAG, _item_desc[i]);
                setField(item, FC_PIC, buildItemCover(i));
                videos.add(item);
            }
        } catch (Exception e) { e.printStackTrace(); }
        return ResultBuilder.buildHome(list, videos);
    }

    // ====== searchContent ======
    @Override
    public String searchContent(String query, boolean quick) {
        // A null query throws inside the try and yields an empty list instead of an exception.
        try {
            ArrayList<VideoItem> result = new ArrayList<>();
            // The query is lowercased and trimmed once, and each name is lowercased when compared,
            // so matching is a case-insensitive substring test.
            String needle = query.toLowerCase().trim();
            // Blank or all-whitespace queries return only the placeholder cover and skip the name
            // scan.
            if (needle.isEmpty()) {
                addCoverResult(result, StringDecoder.decodeChars(_ba, 531, 6, 2243));
                ResultBuilder rb = new ResultBuilder();
                rb.setList(result);
                return rb.toString();
            }
            // 搜索项目
            for (int i = 0; i < _items.length; i++) {
                if (_items[i].toLowerCase().contains(needle)) {
                    VideoItem item = new VideoItem();
                    setField(item, FC_IDV, StringHelper.decode(_ba, 537, 5, 1149) + _items[i]);
                    setField(item, FC_NAME, _items[i]);
                    setField(item, FC_TAG, _item_desc[i]);
                    setField(item, FC_PIC, buildItemCover(i));
                    result.add(item);
                }
            }
            // 搜索分类
            for (int i = 0; i < _cats.length; i++) {
                if (_cats[i].toLowerCase().contains(needle)) {
                    VideoItem cat = new VideoItem();
                    setField(cat, FC_IDV, _cats[i]);
                    setField(cat, FC_NAME, _cats[i]);
                    setField(cat, FC_TAG, _cat_desc[i]);
                    setField(cat, FC_PIC, buildCategoryCover(i));
                    result.add(cat);
                }
            }
            // The placeholder is added only when neither scan matched, with a different decoded
            // keyword than in the blank-query case.
            if (result.isEmpty()) addCoverResult(result, StringUtil.decodeChars(_ba, 542, 7, 1122));
            ResultBuilder rb = new ResultBuilder();
            rb.setList(result);
            return rb.toString();
        } catch (Exception e) {
            ResultBuilder rb = new ResultBuilder();
            rb.setList(new ArrayList<>());
            return rb.toString();
        }
    }

    // ====== detailContent：项目详情用专属描述+Bitmap封面 ======
    @Override
    public String detailContent(List<String> ids) {
        // The prefix decoded here decides whether an id is treated as an item. Ids without it are
        // looked up among the category names.
        String prefix = StringHelper.decode(_ba, 430, 5, 2228);
        try {
            // Only the first id is used. An empty list throws, and the method returns an empty
            // string.
            String id = ids.get(0);
            VideoItem item = new VideoItem();
            setField(item, FC_IDV, id);
            if (id.startsWith(prefix)) {
                // replace removes every occurrence of the prefix, not only the leading one, before
                // the exact name match.
                String name = id.replace(prefix, "");
                int idx = -1;
                for (int i = 0; i < _items.length; i++) { if (_items[i].equals(name)) { idx = i; break; } }
                // An unknown name leaves the item with only its id set, and it is still returned
                // through buildDetail.
                if (idx >= 0) {
                    setField(item, FC_REMARK, ByteStringDecoder.decodeChars(_ba, 435, 5, 1466));
                    setField(item, FC_NAME, _items[idx]);
                    setField(item, FC_TAG, _item_desc[idx]);
                    setField(item, FC_PIC, buildItemCover(idx));
                }
            } else {
                int idx = -1;
                // Category ids match by exact string equality, case included, unlike search.
                for (int i = 0; i < _cats.length; i++) { if (_cats[i].equals(id)) { idx = i; break; } }
                if (idx >= 0) {
                    setField(item, FC_REMARK, StringHelper.decode(_ba, 440, 4, 2925));
                    setField(item, FC_NAME, _cats[idx]);
                    setField(item, FC_TAG, _cat_desc[idx]);
                    setField(item, FC_PIC, buildCategoryCover(idx));
                }
            }
            return ResultBuilder.buildDetail(item);
        } catch (Exception e) {
            return "";
        }
    }

    // ====== categoryContent：分类下的项目用专属描述+Bitmap封面 ======
    @Override
    public String categoryContent(String tid, String pg, boolean filter, HashMap<String, String> extend) {
        // pg, filter and extend are not read, so the whole result is one page.
        ArrayList<VideoItem> videos = new ArrayList<>();
        try {
            int catIdx = -1;
            // Maps tid to a category index by exact match.
            for (int i = 0; i < _cats.length; i++) { if (_cats[i].equals(tid)) { catIdx = i; break; } }
            String prefix = StringHelper.decode(_ba, 425, 5, 1674);
            String[] names = _items;
            String[] descs = _item_desc;
            // An unknown tid lists all three items. A known tid lists only the item at the
            // category's index, which relies on _cats and _items sharing their order. For example,
            // tid equal to _cats[2] yields only the entry for _items[2].
            if (catIdx < 0) {
                for (int i = 0; i < names.length; i++) {
                    VideoItem item = new VideoItem();
                    setField(item, FC_IDV, prefix + names[i]);
                    setField(item, FC_NAME, names[i]);
                    setField(item, FC_TAG, descs[i]);
                    setField(item, FC_PIC, buildItemCover(i));
                    videos.add(item);
                }
            } else {
                VideoItem item = new VideoItem();
                // Ids use the prefix decoded in this method.
                setField(item, FC_IDV, prefix + names[catIdx]);
                setField(item, FC_NAME, names[catIdx]);
                setField(item, FC_TAG, descs[catIdx]);
                setField(item, FC_PIC, buildItemCover(catIdx));
                videos.add(item);
            }
        } catch (Exception ex) { ex.printStackTrace(); }
        // Exceptions are printed, and an empty or partial list is still built.
        return ResultBuilder.buildCategory(videos);
    }

    /**
     * No playback: every call returns an empty string.
     */
    @Override public String playerContent(String flag, String id, List<String> vipFlags) { return ""; }
}

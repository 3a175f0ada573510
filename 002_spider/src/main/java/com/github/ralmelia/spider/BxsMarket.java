package com.github.ralmelia.spider;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Base64;
import android.util.LruCache;

import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.spider.merge.XS.F.StringDecoder;
import com.github.ralmelia.spider.merge.XS.net.HttpHelper;
import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;
import com.github.ralmelia.spider.merge.XS.model.Category;
import com.github.ralmelia.spider.merge.XS.model.ResultBuilder;
import com.github.ralmelia.spider.merge.XS.model.VideoItem;
import com.github.ralmelia.spider.merge.XS.platform.LegacyHexDecoder;
import com.github.ralmelia.spider.merge.XS.o.StringUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class BxsMarket extends Spider {
    private static final short[] encodedStrings = {3164, 3150, 3137, 3164, 3074, 3164, 3146, 3165, 3142, 3145, 548, 552, 554, 617, 530, 516, 522, 552, 549, 558, 555, 546, 1211, 1204, 1214, 1192, 1205, 1203, 1214, 1268, 1203, 1204, 1198, 1215, 1204, 1198, 1268, 1211, 1209, 1198, 1203, 1205, 1204, 1268, 1164, 1171, 1183, 1165, 25312, 24235, 18172, 31915, 2518, 2496, 25804, -32693, 24555, 27600, 22147, 1760, 1767, 1785, 2106, 2103, 2092, 2107, 2109, 2090, 2148, 2161, 2161, 1402, 1397, 1401, 1393, 25707, 22332, 22348, 1264, 1268, 1278, 1222, 860, 817, 820, 819, 860, 823, 827, 819, 1402, 1392, 1404, 1405, 520, 525, 536, 525, 598, 517, 513, 525, 523, 521, 579, 539, 521, 526, 540, 599, 526, 525, 543, 521, 602, 600, 576, 22785, -28746, 28686, 24611, 29551, 22533, -28537, 28938, 24871, 29291, 22050, 18029, 22752, 18075, 23163, 25056, -31476, 17826, 23473, 26154, 1981, 1966, 1977, 1976, 1954, 1956, 1957, 29961, 24685, -1957, 651, 663, 663, 659, 656, 729, 716, 716, 647, 717, 648, 656, 663, 652, 657, 646, 717, 647, 646, 661, 716, 647, 652, 660, 653, 655, 652, 642, 647, 716, 722, 721, 727, 731, 730, 716, 673, 699, 688, 697, 688, 716, 673, 699, 688, 686, 642, 657, 648, 646, 663, 717, 649, 656, 652, 653, 268, 259, 271, 263, 1217, 1220, 1246, 1241, 2619, 2614, 2605, 2618, 2620, 2603, 2661, 2672, 2672, 24890, -31299, 23069, 28198, 21365, 1143, 1144, 1140, 1148, 715, 727, 727, 723, 720, 665, 652, 652, 711, 653, 712, 720, 727, 716, 721, 710, 653, 711, 710, 725, 652, 711, 716, 724, 717, 719, 716, 706, 711, 652, 658, 657, 663, 667, 666, 652, 737, 763, 752, 761, 752, 652, 737, 763, 752, 750, 706, 721, 712, 710, 727, 653, 713, 720, 716, 717, 1640, 1645, 1655, 1648, 26224, 25401, 22070, 19099, -30348, 27296, -27443, 22495, 21272, -29857, 19142, 24620, 30994, -25531, -27822, 29380, 26517, 24620, 30994, -29857, 19142, 20541, 32192, -1220, -30841, 22502, 29384, 23204, -30348, 27296, -1231, 19240, 29833, 25119, 22495, 19157, 29380, 26517, 26190, 22016, 19280, 25795, 24523, 26190, 29364, -30348, 27296, -1220, 31498, 29833, 25119, 19005, -31539, 22522, 25030, 25284, 24960, -1231, 23986, -27856, -30841, 22502, 21852, 19239, 22471, 25392, 24960, -30348, 27296, -1220, -28729, 19279, 28952, 26592, 22502, 31793, 24969, 23359, -1231, 2682, 2662, 2662, 2658, 2657, 2600, 2621, 2621, 2678, 2620, 2681, 2657, 2662, 2685, 2656, 2679, 2620, 2678, 2679, 2660, 2621, 2678, 2685, 2661, 2684, 2686, 2685, 2675, 2678, 2621, 2595, 2592, 2598, 2602, 2603, 2621, 2640, 2634, 2625, 2632, 2625, 2621, 2640, 2634, 2625, 2655, 2675, 2656, 2681, 2679, 2662, 2620, 2680, 2657, 2685, 2684, 1138, 1134, 1134, 1130, 1129, 1056, 1077, 1077, 1150, 1076, 1137, 1129, 1134, 1141, 1128, 1151, 1076, 1150, 1151, 1132, 1077, 1150, 1141, 1133, 1140, 1142, 1141, 1147, 1150, 1077, 1067, 1064, 1070, 1058, 1059, 1077, 1112, 1090, 1097, 1088, 1097, 1077, 1112, 1090, 1097, 1111, 1147, 1128, 1137, 1151, 1134, 1076, 1136, 1129, 1141, 1140, 828, 825, 803, 804};
    public Context context;
    public final LruCache cache = new LruCache(50);
    public final Random random = new Random();
    public final Typeface typeface = Typeface.create(StringHelper.decode(encodedStrings, 0, 10, 3119), 1);

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public final void openLink(String url) {
        String packageName = StringHelper.decode(encodedStrings, 10, 12, 583);
        boolean installed;
        try {
            if (this.context == null) {
                return;
            }
            Intent intent = new Intent(StringHelper.decode(encodedStrings, 22, 26, 1242), Uri.parse(url));
            intent.addFlags(268435456);
            try {
                if (this.context.getPackageManager().getPackageInfo(packageName, 0) != null) {
                    installed = true;
                } else {
                    installed = false;
                }
            } catch (Exception e) {
                installed = false;
            }
            // Hand the link to that specific app when it is installed
            if (installed) {
                intent.setPackage(packageName);
                HttpHelper.showMessage(StringUtil.decodeChars(encodedStrings, 48, 11, 2435));
            }
            this.context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final ArrayList parseVideos(JSONArray jSONArray) {
        String idKey = StringHelper.decode(encodedStrings, 59, 3, 1685);
        String idPrefix = StringHelper.decode(encodedStrings, 62, 9, 2142);
        String nameKey = StringHelper.decode(encodedStrings, 71, 4, 1300);
        String defaultName = StringHelper.decode(encodedStrings, 75, 3, 833);
        String cacheKeyPrefix = StringUtil.decodeChars(encodedStrings, 78, 4, 1177);
        String cacheKeySuffix = StringDecoder.decode(encodedStrings, 82, 8, 771);
        String picKey = StringHelper.decode(encodedStrings, 90, 4, 1299);
        ArrayList arrayList;
        String pic;
        String imagePrefix;
        try {
            arrayList = new ArrayList();
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                VideoItem videoItem = new VideoItem();
                String string = jSONObject.getString(idKey);
                videoItem.setVodId(idPrefix + string);
                videoItem.title = jSONObject.optString(nameKey, defaultName);
                String cacheKey = cacheKeyPrefix + i + cacheKeySuffix;
                if (jSONObject.has(picKey)) {
                    pic = jSONObject.getString(picKey);
                } else {
                    String cachedPic = (String) this.cache.get(cacheKey);
                    if (cachedPic == null) {
                        imagePrefix = StringHelper.decode(encodedStrings, 94, 23, 620);

                        // Draw a placeholder poster: random background colour with a random label
                        try {
                            Bitmap createBitmap = Bitmap.createBitmap(270, 480, Bitmap.Config.RGB_565);
                            Canvas canvas = new Canvas(createBitmap);
                            Paint paint = new Paint();
                            int[] iArr = {-4776932, -3790808, -2937041, -1754827, -769226, -7860657, -5434281, -4056997, -2614432, -8446691, -6743269, -4645860, -2349530, -11922292, -9823334, -14983648, -13730510, -13070788, -12345273, -11751600, -16746133, -16742021, -16738680, -16752540, -16363973, -16411031, -16484265, -16359610, -15309516, -15368131, -15763858, -15887224, -16359610, -16484265, -16411031, -15906911, -15374912, -15108398, -14776091, -14575885, -12627531, -13615201, -13022805, -14142061, -15064194, -16611119, -16615491, -16689253, -16738393, -16732991, -14796150, -14794577, -14856488, -14326805, -15906911, -16762421, -16764007, -16766598, -16769178, -16773330, -11922292, -9823334, -8708190, -7461718, -6543440, -13554047, -13160285, -12371766, -11581723, -8635667, -9623335, -10804810, -11788907, -13554047, -13160285, -1683200, -689152, -1086464, -2927616, -7650029, -6270419, -10665929, -9614271, -7508381, -12703965, -11652050, -8825528, -10665929, -9614271, -7650029, -6270419, -12703965, -11652050, -10665929, -9614271, -7644629, -3308225, -7650029, -6270419, -10665929};
                            paint.setColor(iArr[this.random.nextInt(iArr.length)]);
                            canvas.drawRect(0.0f, 0.0f, 270.0f, 480.0f, paint);
                            Paint paint2 = new Paint();
                            paint2.setColor(-1);
                            paint2.setTextSize(45.0f);
                            paint2.setTypeface(this.typeface);
                            paint2.setAntiAlias(true);
                            paint2.setTextAlign(Paint.Align.CENTER);
                            String[] strArr = {StringHelper.decode(encodedStrings, 117, 5, 1648), StringHelper.decode(encodedStrings, 122, 5, 1908), StringHelper.decode(encodedStrings, 127, 5, 2444), StringUtil.decodeChars(encodedStrings, 132, 5, 2754)};
                            canvas.drawText(strArr[this.random.nextInt(strArr.length)], 135.0f, 240.0f, paint2);
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            createBitmap.compress(Bitmap.CompressFormat.WEBP, 70, byteArrayOutputStream);
                            pic = imagePrefix + Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2);
                        } catch (Exception e) {
                            pic = "";
                        }
                        this.cache.put(cacheKey, pic);
                    } else {
                        pic = cachedPic;
                    }
                }
                videoItem.setPic(pic);
                String remarksKey = StringHelper.decode(encodedStrings, 137, 7, 1995);
                if (jSONObject.has(remarksKey)) {
                    videoItem.setRemarks(StringHelper.decode(encodedStrings, 144, 3, 1857) + jSONObject.getString(remarksKey));
                }
                arrayList.add(videoItem);
            }
            return arrayList;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public String categoryContent(String str, String str2, boolean z, HashMap<String, String> hashMap) {
        try {
            String fetch = HttpHelper.fetch(StringHelper.decode(encodedStrings, 147, 56, 739), null);
            JSONArray jSONArray = new JSONArray(fetch);
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                if (jSONObject.getString(StringHelper.decode(encodedStrings, 203, 4, 354)).equals(str)) {
                    ResultBuilder resultBuilder = new ResultBuilder();
                    resultBuilder.setup();
                    resultBuilder.setList(parseVideos(jSONObject.getJSONArray(StringHelper.decode(encodedStrings, 207, 4, 1197))));
                    return resultBuilder.toString();
                }
            }
            ResultBuilder resultBuilder2 = new ResultBuilder();
            resultBuilder2.setup();
            resultBuilder2.setList(new ArrayList());
            return resultBuilder2.toString();
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public String detailContent(List<String> list) {
        try {
            String str = list.get(0);
            if (str.startsWith(StringHelper.decode(encodedStrings, 211, 9, 2655))) {
                openLink(str.substring(9));
                return "";
            }
            VideoItem videoItem = new VideoItem();
            videoItem.setVodId(str);
            videoItem.setName(StringHelper.decode(encodedStrings, 220, 5, 3189));
            videoItem.setUrl(str);
            return ResultBuilder.buildDetail(videoItem);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public String homeContent(boolean z) {
        String nameKey = StringHelper.decode(encodedStrings, 225, 4, 1049);
        try {
            String fetch = HttpHelper.fetch(StringHelper.decode(encodedStrings, 229, 56, 675), null);
            JSONArray jSONArray = new JSONArray(fetch);
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            if (jSONArray.length() > 0) {
                arrayList2 = parseVideos(jSONArray.getJSONObject(0).getJSONArray(StringHelper.decode(encodedStrings, 285, 4, 1540)));
                if (jSONArray.length() > 1) {
                    for (int i = 1; i < jSONArray.length(); i++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(i);
                        arrayList.add(new Category(jSONObject.getString(nameKey), jSONObject.getString(nameKey), null));
                    }
                }
            }
            return ResultBuilder.buildHome(arrayList, arrayList2);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void init(Context context, String str) {
        this.context = context;
        HttpHelper.showMessage(LegacyHexDecoder.decodeShorts(encodedStrings, 289, 79, 1072));
        try {
            String fetch = HttpHelper.fetch(StringHelper.decode(encodedStrings, 368, 56, 2578), null);
            new JSONArray(fetch);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String playerContent(String str, String str2, List<String> list) {
        return "";
    }

    @Override
    public String searchContent(String str, boolean z) {
        try {
            String fetch = HttpHelper.fetch(StringHelper.decode(encodedStrings, 424, 56, 1050), null);
            JSONArray jSONArray = new JSONArray(fetch);
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < jSONArray.length(); i++) {
                arrayList.addAll(parseVideos(jSONArray.getJSONObject(i).getJSONArray(StringHelper.decode(encodedStrings, 480, 4, 848))));
            }
            ArrayList arrayList2 = new ArrayList();
            for (VideoItem videoItem : (ArrayList<VideoItem>) arrayList) {
                if (videoItem.title != null && videoItem.title.toLowerCase().contains(str.toLowerCase())) {
                    arrayList2.add(videoItem);
                }
            }
            ResultBuilder resultBuilder = new ResultBuilder();
            resultBuilder.setList(arrayList2);
            return resultBuilder.toString();
        } catch (Exception e) {
            ResultBuilder resultBuilder2 = new ResultBuilder();
            resultBuilder2.setList(new ArrayList());
            return resultBuilder2.toString();
        }
    }
}

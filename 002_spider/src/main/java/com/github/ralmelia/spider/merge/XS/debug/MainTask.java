package com.github.ralmelia.spider.merge.XS.debug;

import android.content.Context;

import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.debug.MainActivity;
import com.github.ralmelia.spider.Init;
import com.github.ralmelia.spider.MQiTV;
import com.github.ralmelia.spider.Proxys;
import com.github.ralmelia.spider.merge.XS.time.StringDecoder;
import com.github.ralmelia.spider.merge.XS.platform.LegacyHexDecoder;
import com.github.ralmelia.spider.merge.XS.platform.HexDecoder;
import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;
import com.github.ralmelia.spider.merge.XS.o.StringUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

// Runs one spider call selected by index and logs its result.
public final class MainTask implements Runnable {
    /**
     * run() decodes fixed slices of this table with fixed keys, so offsets and lengths must stay
     * in step with the entries.
     */
    private static final short[] encodedTable = {844,841,854,837,867,847,846,852,837,846,852,1418,1430,1435,1411,1439,1416,1465,1429,1428,1422,1439,1428,1422,2059,2048,2058,2056,2060,2060,2071,2057,2071,2063,2048,2235,2221,2217,2234,2219,2208,2187,2215,2214,2236,2221,2214,2236,24979,29958,19768,-27018,29533,29673,267,3166,3158,2508,2512,2516,2503,2620,2622,2620,2618,2608,2610,2599,2614,2612,2620,2593,2602,2576,2620,2621,2599,2614,2621,2599,2994,2650,1315,1314,1331,1318,1326,1323,1284,1320,1321,1331,1314,1321,1331,2567,2568,2567,2560,2562,2720,2727,2725,2733,2699,2727,2726,2748,2733,2726,2748,1216,1223,1221,1229,1278,1217,1228,1229,1223,1259,1223,1222,1244,1229,1222,1244};
    public final int index;
    public final MainActivity activity;

    public MainTask(MainActivity mainActivity, int i) {
        this.index = i;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // This is decoded for every index, but only cases 1 and 2 log under this tag.
        String str = StringHelper.decode(encodedTable, 0, 11, 800);
        MainActivity mainActivity = this.activity;
        // The index selects the call: 0 homeVideoContent, 1 Proxys.proxy, 2 liveContent, 3
        // homeContent, 4 detailContent, 5 categoryContent, 6 searchContent, 7 creating the spider,
        // and anything else playerContent.
        switch (this.index) {
            case 0:
                // Every case catches Throwable and only prints the stack trace, so a failure never
                // propagates out of run().
                try {
                    Logger.t(StringHelper.decode(encodedTable, 111, 16, 1192)).d(((Spider) mainActivity.spider).homeVideoContent());
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
            case 1:
                mainActivity.getClass();
                try {
                    // The proxy call is made with an empty parameter map.
                    HashMap<String, String> hashMap = new HashMap<>();
                    Logger.t(str).d(Proxys.proxy(hashMap));
                    return;
                } catch (Throwable th2) {
                    th2.printStackTrace();
                    return;
                }
            case 2:
                try {
                    Logger.t(str).d(mainActivity.spider.liveContent(""));
                    return;
                } catch (Throwable th3) {
                    th3.printStackTrace();
                    return;
                }
            case 3:
                try {
                    Logger.t(StringHelper.decode(encodedTable, 100, 11, 2760)).d(((Spider) mainActivity.spider).homeContent(true));
                    return;
                } catch (Throwable th4) {
                    th4.printStackTrace();
                    return;
                }
            case 4:
                try {
                    Logger.t(StringHelper.decode(encodedTable, 82, 13, 1351)).d(((Spider) mainActivity.spider).detailContent(Arrays.asList(StringHelper.decode(encodedTable, 95, 5, 2608))));
                    return;
                } catch (Throwable th5) {
                    th5.printStackTrace();
                    return;
                }
            case 5:
                try {
                    HashMap<String, String> hashMap2 = new HashMap<>();
                    // Two decoded key and value pairs make up the map passed to categoryContent.
                    hashMap2.put(LegacyHexDecoder.decodeShorts(encodedTable, 54, 1, 360), StringHelper.decode(encodedTable, 55, 2, 3183));
                    hashMap2.put(StringHelper.decode(encodedTable, 57, 4, 2485), StringUtil.decodeChars(encodedTable, 61, 4, 2574));
                    Logger.t(HexDecoder.decodeShorts(encodedTable, 65, 15, 2643)).d(((Spider) mainActivity.spider).categoryContent(StringHelper.decode(encodedTable, 80, 1, 2945), StringHelper.decode(encodedTable, 81, 1, 2664), true, hashMap2));
                    return;
                } catch (Throwable th6) {
                    th6.printStackTrace();
                    return;
                }
            case 6:
                try {
                    Logger.t(StringUtil.decodeChars(encodedTable, 35, 13, 2248)).d(((Spider) mainActivity.spider).searchContent(StringHelper.decode(encodedTable, 48, 6, 898), false));
                    return;
                } catch (Throwable th7) {
                    th7.printStackTrace();
                    return;
                }
            case 7:
                int i = MainActivity.state;
                try {
                    // The new spider is stored on the activity before its own init runs, so it
                    // stays assigned even if init throws.
                    Init.init(((Context) mainActivity).getApplicationContext());
                    Spider spider = new MQiTV();
                    mainActivity.spider = spider;
                    spider.init(mainActivity, "");
                    return;
                } catch (Throwable th8) {
                    th8.printStackTrace();
                    return;
                }
            default:
                try {
                    // This passes an empty first argument and an empty list to playerContent.
                    Logger.t(StringDecoder.decodeChars(encodedTable, 11, 13, 1530)).d(((Spider) mainActivity.spider).playerContent("", StringHelper.decode(encodedTable, 24, 11, 2104), new ArrayList<>()));
                    return;
                } catch (Throwable th9) {
                    th9.printStackTrace();
                    return;
                }
        }
    }
}

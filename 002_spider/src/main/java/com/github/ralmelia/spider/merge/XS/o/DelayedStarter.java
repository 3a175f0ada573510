/*
 * Runs one step chosen by an action code. Codes 0 and 1 show a message decoded from the shared
 * table. Code 2 shows a message and, after 3000 ms, posts a new instance with code 3 on
 * PackageGuard's main handler. Any other code, including 3, ends the process through
 * PackageGuard.killProcess. If step 2 throws, the error is logged and the process is killed.
 */
package com.github.ralmelia.spider.merge.XS.o;

import com.github.ralmelia.crawler.SpiderDebug;
import com.github.ralmelia.spider.Init;
import com.github.ralmelia.spider.merge.XS.net.HttpHelper;
import com.github.ralmelia.spider.merge.XS.F.StringDecoder;
import com.github.ralmelia.spider.merge.XS.q.PackageGuard;
import com.github.ralmelia.spider.merge.XS.ssl.StringHelper;

public final class DelayedStarter implements Runnable {
    /**
     * Step selector read by run: 0, 1 or 2 pick a message step, and anything else kills the
     * process.
     */
    public final int action;

    public DelayedStarter(int action) {
        this.action = action;
    }

    @Override
    public final void run() {

        switch(this.action) {
        case 0:
            Class spiderClass = Init.spiderClass;
            HttpHelper.showMessage(StringHelper.decode(encodedStrings, 35, 38, 2789));
            return;
        case 1:
            Class loadedClass = Init.spiderClass;
            // Decodes seven entries from offset 28 by XORing each with the key.
            String text = StringUtil.decodeChars(encodedStrings, 28, 7, 3260);
            HttpHelper.showMessage(text);
            return;
        case 2:
            try {
                String message = StringHelper.decode(encodedStrings, 0, 17, 2807);
                HttpHelper.showMessage(message);
                    // The follow-up instance carries code 3, so it reaches the default branch when
                    // it runs.
                    PackageGuard.mainHandler.postDelayed(new DelayedStarter(3), 3000L);
            } catch (Exception e) {
                // Logs a decoded prefix joined with the exception message before killing the
                // process.
                SpiderDebug.log(StringDecoder.decode(encodedStrings, 17, 11, 1170) + e.getMessage());
                PackageGuard.killProcess();
            }

            return;
        default:
            PackageGuard.killProcess();
        }
    }

    private static final short[] encodedStrings = {21924, 22714, -31336, 17409, -25175, 24980, 30911, -2565, -32512, 17800,
            32735, 24980, 30911, 27864, -31336, 17409, -2570, 1222, 1277, 1267, 1249, 1254, 25260, 32168, 23440, 23210,
            1192, 1202, -30901, 24061, -30972, 22500, 23572, 27647, -25876, 28105, 26944, 22790, 32724, 23433, 17906,
            22802, 15044, 21908, -31965, 31899, 27830, 32762, 23464, -30756, 26933, 17790, -2583, 17440, 17790, 20867,
            17541, 17818, 32717, -2588, -32494, 24013, 17846, -28567, 24299, 2775, 2769, 22250, 28435, 23392, 22725,
            -25471, -2588};
}

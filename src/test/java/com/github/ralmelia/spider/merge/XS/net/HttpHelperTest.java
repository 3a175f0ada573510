/*
 * Checks that HttpHelper.showMessage shows a long toast and cancels the toast it showed before, so
 * only the newest message stays up. The main looper is idled after each call so that work posted
 * there has run before the checks.
 */
package com.github.ralmelia.spider.merge.XS.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Toast;

import com.github.ralmelia.spider.Init;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HttpHelperTest {
    @Test
    public void showMessageShowsALongToastAndCancelsTheOneBefore() {
        Init.init(RuntimeEnvironment.getApplication());
        HttpHelper.showMessage("first message");
        shadowOf(Looper.getMainLooper()).idle();
        Toast first = ShadowToast.getLatestToast();
        // The toast text only has to end with the message, so any leading text added by
        // showMessage does not affect the check.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("first message"));
        assertEquals(Toast.LENGTH_LONG, first.getDuration());
        HttpHelper.showMessage("second message");
        shadowOf(Looper.getMainLooper()).idle();
        // The first toast is cancelled by the second call, not by its own timeout.
        assertTrue(shadowOf(first).isCancelled());
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("second message"));
    }
}

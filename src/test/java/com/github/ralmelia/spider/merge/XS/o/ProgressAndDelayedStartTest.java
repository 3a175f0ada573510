/*
 * Drives the Markets progress dialog and the delayed starter under Robolectric, with an activity
 * passed to Init.init. ProgressDialogTask with code 0 shows the dialog kept in
 * markets.progressDialog, and ProgressUpdater sets its progress. Code 2 dismisses the dialog and
 * clears the busy flag. DelayedStarter shows one toast per run, and the process is killed once the
 * looper has advanced 3000 ms.
 */
package com.github.ralmelia.spider.merge.XS.o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Looper;
import android.os.Process;

import com.github.ralmelia.spider.Init;
import com.github.ralmelia.spider.Markets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ProgressAndDelayedStartTest {
    @Test
    public void progressDialogShowsMovesAndClears() {
        Init.init(Robolectric.buildActivity(Activity.class).setup().get());
        Markets markets = new Markets();
        // The busy flag is set first so that clearing it with code 2 can be seen.
        markets.setBusy(true);

        new ProgressDialogTask(markets, 0).run();
        shadowOf(Looper.getMainLooper()).idle();
        ProgressDialog dialog = markets.progressDialog;
        // The dialog appears only after the looper is idled, and it is the latest dialog shown.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());

        new ProgressUpdater(markets, 40).run();
        // The progress value is checked straight after run, without idling the looper.
        assertEquals(40, dialog.getProgress());

        new ProgressDialogTask(markets, 2).run();
        assertFalse(markets.isBusy());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void delayedStarterToastsThenEndsTheProcess() {
        Init.init(Robolectric.buildActivity(Activity.class).setup().get());
        // Actions 0, 1 and 2 each add exactly one toast.
        for (int action = 0; action < 3; action++) {
            new DelayedStarter(action).run();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(action + 1, ShadowToast.shownToastCount());
        }
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        // The kill is due after 3000 ms of looper time: it has not happened at 2999 ms, and one
        // more millisecond brings it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}

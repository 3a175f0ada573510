/*
 * Starts MainActivity under Robolectric and works through its executor. The screen builds a column
 * of eight buttons and creates its spider as a queued task, and a button click queues work that
 * logs the spider's home result.
 */
package com.github.ralmelia.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.LinearLayout;

import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.spider.MQiTV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsEightButtonsAndCreatesTheSpider() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout column = (LinearLayout) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(8, column.getChildCount());
        for (int i = 0; i < 8; i++) assertTrue(column.getChildAt(i) instanceof Button);
        column.getChildAt(0).performClick();
        // Shutting the executor down and waiting lets every queued task, including the click's,
        // finish before the spider is inspected.
        ExecutorService executor = (ExecutorService) activity.executor;
        executor.shutdown();
        assertTrue(executor.awaitTermination(10, TimeUnit.SECONDS));
        assertTrue(activity.spider instanceof MQiTV);
    }

    @Test
    public void aButtonLogsTheResultOfTheSpiderThatTheHostLoaded() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String home = "{\"class\":[{\"type_id\":\"loaded\"}]}";
        // This spider's home result is a fixed string, so the log can be matched exactly.
        Spider loaded = new Spider() {
            @Override
            public String homeContent(boolean filter) {
                return home;
            }
        };
        // As the launcher's `spider` command hands it on: after the spider that the screen creates.
        activity.executor.execute(() -> activity.spider = loaded);
        LinearLayout column = (LinearLayout) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ((Button) column.getChildAt(0)).performClick();
        ExecutorService executor = (ExecutorService) activity.executor;
        executor.shutdown();
        assertTrue(executor.awaitTermination(10, TimeUnit.SECONDS));
        // The click logs the home result of the spider set when its task runs, here the one that
        // replaced the screen's own.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals(home)));
    }
}

/*
 * A debug screen: each button passes its index to MainClickListener, and onCreate queues MainTask
 * 7 on a one-thread executor.
 */
package com.github.ralmelia.debug;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.spider.merge.XS.debug.MainClickListener;
import com.github.ralmelia.spider.merge.XS.debug.MainTask;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The launcher: one button per MainClickListener index; creating it creates and inits the spider. */
public class MainActivity extends Activity {
    // The labels follow MainClickListener's mapping from button index to MainTask index.
    private static final String[] LABELS = {"home", "homeVideo", "category", "detail", "player", "search", "live", "proxy"};
    /**
     * Static, so the value outlives this activity and is shared by every instance.
     */
    public static int state;
    /**
     * One worker thread runs tasks in submit order, one at a time, off the main thread, so later
     * tasks on it wait behind the start task.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();
    public Spider spider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < LABELS.length; i++) {
            Button button = new Button(this);
            button.setText(LABELS[i]);
            button.setOnClickListener(new MainClickListener(this, i));
            column.addView(button);
        }
        setContentView(column);
        // Queued after the layout is set, so the screen shows while the task runs.
        executor.execute(new MainTask(this, 7));
    }
}

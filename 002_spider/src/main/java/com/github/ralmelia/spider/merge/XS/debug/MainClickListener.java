package com.github.ralmelia.spider.merge.XS.debug;

import android.view.View;

import com.github.ralmelia.debug.MainActivity;

/**
 * Click handler whose index selects which MainTask is queued on the activity's executor.
 */
public final class MainClickListener implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int i) {
        this.index = i;
        this.activity = mainActivity;
    }

    // Maps each button index to the task index run on the activity's executor.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The mapping from button to task is 0→3, 1→0, 2→5, 3→4, 4→8, 5→6, 6→2, and any other
        // index →1; no button here queues task 7.
        switch (this.index) {
            case 0:
                MainActivity mainActivity = this.activity;
                mainActivity.executor.execute(new MainTask(mainActivity, 3));
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                mainActivity2.executor.execute(new MainTask(mainActivity2, 0));
                return;
            case 2:
                MainActivity mainActivity3 = this.activity;
                mainActivity3.executor.execute(new MainTask(mainActivity3, 5));
                return;
            case 3:
                MainActivity mainActivity4 = this.activity;
                mainActivity4.executor.execute(new MainTask(mainActivity4, 4));
                return;
            case 4:
                MainActivity mainActivity5 = this.activity;
                mainActivity5.executor.execute(new MainTask(mainActivity5, 8));
                return;
            case 5:
                MainActivity mainActivity6 = this.activity;
                mainActivity6.executor.execute(new MainTask(mainActivity6, 6));
                return;
            case 6:
                MainActivity mainActivity7 = this.activity;
                mainActivity7.executor.execute(new MainTask(mainActivity7, 2));
                return;
            default:
                MainActivity mainActivity8 = this.activity;
                mainActivity8.executor.execute(new MainTask(mainActivity8, 1));
                return;
        }
    }
}

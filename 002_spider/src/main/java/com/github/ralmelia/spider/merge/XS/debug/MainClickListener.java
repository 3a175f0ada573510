/*
 * Click handler bound to one button index. Each click creates a new MainTask and hands it to the
 * activity's executor. The index is fixed at construction and picks which task index that MainTask
 * receives.
 */
package com.github.ralmelia.spider.merge.XS.debug;

import android.view.View;

import com.github.ralmelia.debug.MainActivity;

public final class MainClickListener implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    // Maps each button index to the task index run on the activity's executor.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mapping: 0 to 3, 1 to 0, 2 to 5, 3 to 4, 4 to 8, 5 to 6, 6 to 2. Any other index, such
        // as 7 or a negative one, gives task 1. Task 7 is never queued from here.
        switch (this.index) {
            case 0:
                activity.executor.execute(new MainTask(activity, 3));
                return;
            case 1:
                activity.executor.execute(new MainTask(activity, 0));
                return;
            case 2:
                activity.executor.execute(new MainTask(activity, 5));
                return;
            case 3:
                activity.executor.execute(new MainTask(activity, 4));
                return;
            case 4:
                activity.executor.execute(new MainTask(activity, 8));
                return;
            case 5:
                activity.executor.execute(new MainTask(activity, 6));
                return;
            case 6:
                activity.executor.execute(new MainTask(activity, 2));
                return;
            default:
                activity.executor.execute(new MainTask(activity, 1));
                return;
        }
    }
}

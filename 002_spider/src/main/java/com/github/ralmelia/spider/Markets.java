/*
 * volatile makes a busy change on one thread visible at once to readers on other threads.
 */
package com.github.ralmelia.spider;

import android.app.ProgressDialog;

/** The market's download state: busy while a download runs, with the progress dialog that shows it. */
public class Markets {
    public ProgressDialog progressDialog;
    private volatile boolean busy;

    public boolean isBusy() {
        return busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }
}

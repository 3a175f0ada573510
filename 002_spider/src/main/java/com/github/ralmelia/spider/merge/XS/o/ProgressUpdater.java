/*
 * Pushes one progress value into the Markets progress dialog. It does nothing if no dialog has
 * been created yet, and it prints any exception.
 */
package com.github.ralmelia.spider.merge.XS.o;

import android.app.ProgressDialog;

import com.github.ralmelia.spider.Markets;

public final class ProgressUpdater implements Runnable {
    public final Markets markets;
    public final int progress;

    public ProgressUpdater(Markets markets, int progress) {
        this.markets = markets;
        this.progress = progress;
    }

    @Override
    public final void run() {
        try {
            ProgressDialog dialog = this.markets.progressDialog;
            // The dialog stays null until the creating task has run, so early updates are dropped.
            if (dialog != null) {
                dialog.setProgress(this.progress);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

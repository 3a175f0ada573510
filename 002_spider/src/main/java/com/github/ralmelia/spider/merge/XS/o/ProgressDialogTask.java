/*
 * Manages the Markets progress dialog through action codes. Code 0 hands a code-1 task to
 * Init.run. Code 1 builds a horizontal, non-cancelable ProgressDialog on the activity and stores
 * it on Markets. Any other code clears the busy flag and dismisses the dialog if one exists.
 * Exceptions are printed and not rethrown.
 */
package com.github.ralmelia.spider.merge.XS.o;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.github.ralmelia.spider.Init;
import com.github.ralmelia.spider.Markets;

public final class ProgressDialogTask implements Runnable {
    public final int action;
    public final Markets markets;

    public ProgressDialogTask(Markets markets, int action) {
        this.action = action;
        this.markets = markets;
    }

    @Override
    public final void run() {
        switch(this.action) {
        case 0:
            Init.run(new ProgressDialogTask(this.markets, 1));
            break;
        case 1:
            try {
                markets.progressDialog = new ProgressDialog(Init.getActivity());
                markets.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                markets.progressDialog.setCancelable(false);
                // The dialog is shown only while Markets is still busy, so a finish that ran
                // earlier leaves it hidden.
                if (markets.isBusy()) {
                    markets.progressDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            break;
        default:
            try {
                markets.setBusy(false);
                Dialog dialog = markets.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

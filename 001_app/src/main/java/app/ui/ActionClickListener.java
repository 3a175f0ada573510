/*
 * Handles clicks for a DeviceFragment, and kind chooses the action. Kind 0 steps the fragment's
 * image through its images array and saves the new index. Kind 1 opens ScanActivity. Any other
 * kind hands a DeferredTask of kind 1 to owner.devices.execute.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.fongmi.android.tv.ui.activity.ScanActivity;

import strings.SqlStrings;
import util.AppUtil;

public final class ActionClickListener implements View.OnClickListener {
    public final DeviceFragment owner;
    public final int kind;

    public ActionClickListener(DeviceFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // The index is read with 0 as its default and wraps at the end. With 3 images, index 2
            // becomes 0 and index 1 becomes 2.
            int current = AppUtil.getInt(0, SqlStrings.decode("", ""));
            int next = current == owner.images.length() - 1 ? 0 : current + 1;
            // The index is saved before the image changes, and the view's tag keeps the same index
            // as a string.
            AppUtil.put(next, SqlStrings.decode("", ""));
            ((AppCompatImageView) owner.binding.view).setImageResource(owner.images.getResourceId(next, 0));
            owner.binding.view.setTag(String.valueOf(next));
        } else if (kind == 1) {
            Activity activity = this.owner.requireActivity();
            activity.startActivity(new Intent(activity, ScanActivity.class));
        } else {
            this.owner.devices.execute(new DeferredTask(this.owner, 1));
        }
    }
}

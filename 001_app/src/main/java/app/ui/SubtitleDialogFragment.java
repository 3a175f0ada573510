/*
 * Dialog with a row of subtitle controls. getBinding inflates the layout, checks that five image
 * children exist, and keeps the result in binding. initListener attaches the reset click,
 * DispatchClickListener kind 5, and applyTint reads binding, so both rely on getBinding having set
 * it. The landscape flag sets the window width, the dim behind the window and the white icon tint.
 * showDialog shows the dialog unless an OverlayFragment is already in the activity's fragment
 * manager.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.media3.ui.SubtitleView;

import java.util.List;

import ui.Sheet;
import helper.ResUtil;
import screen.OverlayFragment;
import strings.SqlStrings;
import util.AppUtil;

public final class SubtitleDialogFragment extends BaseDialog {

    public boolean landscape;
    public SubtitleView subtitleView;
    public Sheet binding;

    @Override
    public final void onStart() {
        mCalled = true;
        // Landscape adds a half-strength dim. Portrait leaves the window's dim settings unchanged.
        if (landscape) {
            Dialog dialog = mDialog;
            if (dialog != null && dialog.getWindow() != null) {
                mDialog.getWindow().setDimAmount(0.5f);
                mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        // The width is 232 dp in landscape and 216 dp otherwise, converted by ResUtil.dp2px, and
        // the height fills the parent. This line needs mDialog and its window to exist.
        mDialog.getWindow().setLayout(ResUtil.dp2px(landscape ? 232 : 216), ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public final e5.a_2 getBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(com.klm.mb.R.layout.dialog_subtitle, container, false);
        // Id of the first child that is missing, reported when the layout does not match.
        int id = com.klm.mb.R.id.down;
        // Each successful lookup moves id on to the next child, so the exception names the first
        // absent one. For example, if down and large are found but reset is not, the message names
        // reset.
        if ((AppCompatImageView) AppUtil.findChild(view, com.klm.mb.R.id.down) != null) {
            id = com.klm.mb.R.id.large;
            if ((AppCompatImageView) AppUtil.findChild(view, com.klm.mb.R.id.large) != null) {
                id = com.klm.mb.R.id.reset;
                AppCompatImageView reset = (AppCompatImageView) AppUtil.findChild(view, com.klm.mb.R.id.reset);
                if (reset != null) {
                    id = com.klm.mb.R.id.small;
                    if ((AppCompatImageView) AppUtil.findChild(view, com.klm.mb.R.id.small) != null) {
                        id = com.p2p.R.id.up;
                        if ((AppCompatImageView) AppUtil.findChild(view, com.p2p.R.id.up) != null) {
                            // Only reset is kept in the Sheet; the other four children are only
                            // checked for presence.
                            return binding = new Sheet((LinearLayoutCompat) view, reset, 8);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(SqlStrings.decode("", "").concat(resourceName));
    }

    @Override
    public final void initListener() {
        ((AppCompatImageView) binding.view).setOnClickListener(new DispatchClickListener(this, 5));
    }

    @Override
    public final void applyTint() {
        // Every child of the root is cast to ImageView, so the row must hold only image views. In
        // portrait no tint is applied.
        int count = ((LinearLayoutCompat) binding.root).getChildCount();
        if (landscape) {
            for (int i = 0; i < count; ++i) {
                ImageView imageView = (ImageView) ((LinearLayoutCompat) binding.root).getChildAt(i);
                imageView.getDrawable().setTint(Color.WHITE);
            }
        }
    }

    @Override
    public final boolean isLandscape() {
        return landscape;
    }

    public final void showDialog(g.j_2 activity) {
        // Any OverlayFragment among the manager's fragments stops the dialog from showing;
        // otherwise it is shown with a null tag.
        for (Fragment fragment : (List<Fragment>) activity.L().c.u()) {
            if (fragment instanceof OverlayFragment) return;
        }
        show(activity.L(), null);
    }

}

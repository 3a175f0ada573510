package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import e5.a_2;
import ui.Sheet;

/**
 * Serves two layouts. kind records which constructor filled the fields, and the same field holds
 * different views in each layout.
 */
public final class PlayerDetailBinding implements a_2 {

    public final int kind;
    public final LinearLayoutCompat rootLayout;
    public final Object detail;
    public final Object extra;
    public final View frame;
    public final View info;
    public final View list;
    public final View player;
    public final View tabs;
    public final ViewGroup container;
    public final Object footer;

    /**
     * Kind 0. The FrameLayout argument goes to frame and is the root, while rootLayout holds the
     * LinearLayoutCompat argument.
     */
    public PlayerDetailBinding(
            FrameLayout rootLayout,
            RecyclerView qualityList,
            ControlBarBinding lockLayout,
            RecyclerView progressList,
            PlayerView linkMonitor,
            RecyclerView recyclerView,
            Sheet qualityAd,
            LinearLayoutCompat linearLayout,
            FrameLayout dialogLayout,
            ProgressBinding progressLayout

    ) {
        this.kind = 0;
        this.rootLayout = linearLayout;
        this.frame = rootLayout;
        this.list = qualityList;
        this.detail = lockLayout;
        this.info = progressList;
        this.player = linkMonitor;
        this.tabs = recyclerView;
        this.extra = qualityAd;
        this.container = dialogLayout;
        this.footer = progressLayout;
    }

    /**
     * Kind 1. The first LinearLayoutCompat is the root, and detail, extra and footer hold text
     * views and a row rather than nested bindings.
     */
    public PlayerDetailBinding(
            LinearLayoutCompat frame,
            MaterialButton info,
            LinearLayoutCompat player,
            MaterialButton tabs,
            MaterialTextView detail,
            MaterialTextView extra,
            MaterialTextView timeFade,
            MaterialTextView timeFadeLabel,
            MaterialTextView durationLabel,
            LinearLayoutCompat btnLeave
    ) {
        this.kind = 1;
        this.rootLayout = frame;
        this.frame = info;
        this.container = player;
        this.list = tabs;
        this.info = detail;
        this.tabs = extra;
        this.detail = timeFade;
        this.player = timeFadeLabel;
        this.extra = durationLabel;
        this.footer = btnLeave;
    }

    /**
     * For kind 0, frame is cast back to FrameLayout. Every other kind returns rootLayout.
     */
    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return (FrameLayout) this.frame;
            case 1:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}

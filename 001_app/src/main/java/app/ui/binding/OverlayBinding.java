/*
 * Holds the views of a RelativeLayout-rooted overlay: nine image views, three linear layouts, a
 * RecyclerView, a CustomSeekView, a title text view, an r_2 value and a nested ControlBarBinding.
 * Only references are kept, and the nested binding's own views are reached through overlay.
 * getRoot returns the RelativeLayout. VideoPlayerBinding takes an OverlayBinding as its viewHolder
 * argument.
 */
package app.ui.binding;

import android.support.v4.media.session.r_2;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.ui.custom.CustomSeekView;
import com.google.android.material.textview.MaterialTextView;

import e5.a_2;

public final class OverlayBinding implements a_2 {

    public final RelativeLayout rootLayout;
    public final AppCompatImageView iconA;
    public final LinearLayoutCompat layoutA;
    public final AppCompatImageView iconB;
    public final LinearLayoutCompat layoutB;
    public final AppCompatImageView iconC;
    public final AppCompatImageView iconD;
    public final AppCompatImageView iconE;
    public final AppCompatImageView iconF;
    /**
     * This class does not check which ControlBarBinding constructor built the nested value, so
     * read its kind before casting its Object fields.
     */
    public final ControlBarBinding overlay;
    public final AppCompatImageView iconG;
    public final LinearLayoutCompat layoutC;
    public final r_2 session;
    public final AppCompatImageView iconH;
    public final MaterialTextView title;
    public final RecyclerView list;
    public final AppCompatImageView iconI;
    public final CustomSeekView seekView;

    /**
     * The parameter order is unlike the field order: list sits between iconF and iconG, and title
     * comes near the end. Nine image views share one type, so a swap among them compiles silently.
     */
    public OverlayBinding(
            RelativeLayout rootLayout,
            ControlBarBinding overlay,
            AppCompatImageView iconA,
            LinearLayoutCompat layoutA,
            AppCompatImageView iconB,
            LinearLayoutCompat layoutB,
            AppCompatImageView iconC,
            AppCompatImageView iconD,
            AppCompatImageView iconE,
            AppCompatImageView iconF,
            RecyclerView list,
            AppCompatImageView iconG,
            AppCompatImageView iconH,
            r_2 session,
            CustomSeekView seekView,
            AppCompatImageView iconI,
            MaterialTextView title,
            LinearLayoutCompat layoutC
    ) {
        // The assignments copy references only; no view is looked up or checked for null.
        this.rootLayout = rootLayout;
        this.overlay = overlay;
        this.iconA = iconA;
        this.layoutA = layoutA;
        this.iconB = iconB;
        this.layoutB = layoutB;
        this.iconC = iconC;
        this.iconD = iconD;
        this.iconE = iconE;
        this.iconF = iconF;
        this.list = list;
        this.iconG = iconG;
        this.iconH = iconH;
        this.session = session;
        this.seekView = seekView;
        this.iconI = iconI;
        this.title = title;
        this.layoutC = layoutC;
    }

    @Override
    public final View getRoot() {
        // Returns the RelativeLayout, not the nested overlay's root.
        return rootLayout;
    }
}

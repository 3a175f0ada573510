/*
 * Covers two unrelated view sets behind one set of fields and uses kind to tell them apart. The
 * first constructor, kind 0, takes two FrameLayouts, three RecyclerViews, a PlayerView, a Sheet, a
 * LinearLayoutCompat, a nested ControlBarBinding and a nested ProgressBinding. The second, kind 1,
 * takes buttons, text views and layouts. getRoot returns frame for kind 0 and rootLayout
 * otherwise.
 */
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

public final class PlayerDetailBinding implements a_2 {

    /**
     * Set only by the constructor, never by callers: 0 for the first form, 1 for the second.
     */
    public final int kind;
    public final LinearLayoutCompat rootLayout;
    /**
     * Object because it holds a ControlBarBinding in kind 0 and a MaterialTextView in kind 1.
     * extra and footer vary the same way: a Sheet or a text view, and a ProgressBinding or a
     * layout.
     */
    public final Object detail;
    public final Object extra;
    /**
     * View-typed fields such as frame, list and player hold a FrameLayout, RecyclerView or
     * PlayerView in kind 0 but a MaterialButton or MaterialTextView in kind 1, so cast only after
     * checking kind.
     */
    public final View frame;
    public final View info;
    public final View list;
    public final View player;
    public final View tabs;
    public final ViewGroup container;
    public final Object footer;

    public PlayerDetailBinding(
            FrameLayout frame,
            RecyclerView list,
            ControlBarBinding detail,
            RecyclerView info,
            PlayerView player,
            RecyclerView tabs,
            Sheet extra,
            LinearLayoutCompat rootLayout,
            FrameLayout container,
            ProgressBinding footer

    ) {
        this.kind = 0;
        this.rootLayout = rootLayout;
        this.frame = frame;
        this.list = list;
        this.detail = detail;
        this.info = info;
        this.player = player;
        this.tabs = tabs;
        this.extra = extra;
        this.container = container;
        this.footer = footer;
    }

    public PlayerDetailBinding(
            LinearLayoutCompat rootLayout,
            MaterialButton frame,
            LinearLayoutCompat container,
            MaterialButton list,
            MaterialTextView info,
            MaterialTextView tabs,
            MaterialTextView detail,
            MaterialTextView player,
            MaterialTextView extra,
            LinearLayoutCompat footer
    ) {
        this.kind = 1;
        this.rootLayout = rootLayout;
        this.frame = frame;
        this.container = container;
        this.list = list;
        this.info = info;
        this.tabs = tabs;
        this.detail = detail;
        this.player = player;
        this.extra = extra;
        this.footer = footer;
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                // The cast holds because only the kind-0 constructor sets kind to 0, and it stores
                // a FrameLayout in frame. In kind 1, frame is a MaterialButton and is not the
                // root.
                return (FrameLayout) this.frame;
            case 1:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}

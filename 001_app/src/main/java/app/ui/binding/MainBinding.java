/*
 * Bundles the views of a CoordinatorLayout-rooted layout: an AppBarLayout, a MaterialToolbar, a
 * title text view, a search icon, a CustomViewPager, a RecyclerView, a Sheet and three floating
 * action buttons. The constructor only stores the references, and getRoot returns the
 * CoordinatorLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.ui.custom.CustomViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import e5.a_2;
import ui.Sheet;

public final class MainBinding implements a_2 {

    public final CoordinatorLayout root;
    public final AppBarLayout appBar;
    public final AppCompatImageView searchIcon;
    /**
     * Typed as the app's Sheet class, the same type that PlayerDetailBinding and
     * VideoPlayerBinding accept.
     */
    public final Sheet bottomSheet;
    public final CustomViewPager pager;
    /**
     * Filled from addBtn, the constructor's third parameter.
     */
    public final FloatingActionButton fabAdd;
    public final RecyclerView list;
    public final MaterialToolbar toolbar;
    /**
     * Filled from btn, the constructor's fourth parameter.
     */
    public final FloatingActionButton fabSecond;
    public final MaterialTextView title;
    public final FloatingActionButton fabTop;

    /**
     * addBtn, btn and fabTop are all FloatingActionButtons, so swapping them still compiles but
     * binds the wrong button.
     */
    public MainBinding(CoordinatorLayout root, AppBarLayout appBarLayout, FloatingActionButton addBtn, FloatingActionButton btn, AppCompatImageView searchIcon,
        CustomViewPager pager, Sheet sheet, MaterialTextView titleText, MaterialToolbar toolbar, FloatingActionButton fabTop,
        RecyclerView list) {
        // The parameter order differs from the field order: addBtn and btn come before searchIcon.
        // When changing the signature, match by assignment, not by position.
        this.root = root;
        this.appBar = appBarLayout;
        this.fabAdd = addBtn;
        this.fabSecond = btn;
        this.searchIcon = searchIcon;
        this.pager = pager;
        this.bottomSheet = sheet;
        this.title = titleText;
        this.toolbar = toolbar;
        this.fabTop = fabTop;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        // This is the CoordinatorLayout passed first, not the app bar.
        return root;
    }
}

/*
 * Carries three shapes of data in one set of Object fields, chosen by kind. The constructor taking
 * a View, a PlayerView, a DanmakuView, lists, a Sheet and nested OverlayBinding and
 * PlayerStateHolder values sets kind 0. The one taking ten text views, nine layouts and six icons
 * sets kind 1. The no-argument one sets kind 2 and leaves every field null. getRoot picks frame or
 * headerLayout by kind, and setPayload stores a byte-array copy and an int type in payload and
 * payloadType, replacing whatever a constructor put there.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fongmi.android.tv.ui.custom.ProgressLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

import e5.a_2;
import master.flame.danmaku.ui.widget.DanmakuView;
import ui.Sheet;

public final class VideoPlayerBinding implements a_2 {

    /**
     * Final and fixed by the chosen constructor. Every other field is a non-final Object, so
     * setPayload can replace payload and payloadType later.
     */
    public final int kind;
    /**
     * Field names describe the kind-0 contents only. In kind 1, frame holds row1, controlView
     * holds row2, titleView holds text1 and so on, as the second constructor assigns.
     */
    public Object frame;
    public Object titleView;
    public Object subtitleView;
    public Object headerLayout;
    public Object viewHolder;
    public Object danmakuView;
    public Object labelView;
    public Object listView;
    public Object playerView;
    public Object pageList;
    public Object coverView;
    /**
     * Holds a MaterialTextView after either view constructor and a byte array once setPayload has
     * stored one, so its runtime type depends on what happened last.
     */
    public Object payload;
    /**
     * Holds a MaterialTextView from either view constructor, or a boxed Integer once setPayload
     * has run; setPayload compares it with 3.
     */
    public Object payloadType;
    public Object sheet;
    public Object progressLayout;
    public Object groupList;
    public Object durationView;
    public Object itemList;
    public Object timeView;
    public Object loadView;
    public Object scrollView;
    public Object infoView;
    public Object controlView;
    public Object refreshLayout;
    public Object frameLayout;
    /**
     * A PlayerStateHolder in kind 0, and the text10 view in kind 1.
     */
    public Object stateHolder;

    /**
     * Several parameters share a type: seven MaterialTextViews and four RecyclerViews. A swap
     * among them compiles and puts a view into the wrong field.
     */
    public VideoPlayerBinding(
            View frame,
            MaterialTextView titleView,
            MaterialTextView subtitleView,
            LinearLayoutCompat headerLayout,
            OverlayBinding viewHolder,
            DanmakuView danmakuView,
            MaterialTextView labelView,
            RecyclerView listView,
            PlayerView playerView,
            RecyclerView pageList,
            AppCompatImageView coverView,
            MaterialTextView payload,
            MaterialTextView payloadType,
            Sheet sheet,
            ProgressLayout progressLayout,
            RecyclerView groupList,
            MaterialTextView durationView,
            RecyclerView itemList,
            MaterialTextView timeView,
            AppCompatImageView loadView,
            NestedScrollView scrollView,
            MaterialTextView infoView,
            View controlView,
            SwipeRefreshLayout refreshLayout,
            FrameLayout frameLayout,
            PlayerStateHolder stateHolder
    ) {
        this.kind = 0;
        this.frame = frame;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.headerLayout = headerLayout;
        this.viewHolder = viewHolder;
        this.danmakuView = danmakuView;
        this.labelView = labelView;
        this.listView = listView;
        this.playerView = playerView;
        this.pageList = pageList;
        this.coverView = coverView;
        this.payload = payload;
        this.payloadType = payloadType;
        this.sheet = sheet;
        this.progressLayout = progressLayout;
        this.groupList = groupList;
        this.durationView = durationView;
        this.itemList = itemList;
        this.timeView = timeView;
        this.loadView = loadView;
        this.scrollView = scrollView;
        this.infoView = infoView;
        this.controlView = controlView;
        this.refreshLayout = refreshLayout;
        this.frameLayout = frameLayout;
        this.stateHolder = stateHolder;
    }

    public VideoPlayerBinding(
            LinearLayoutCompat headerLayout,
            MaterialTextView text1,
            LinearLayoutCompat row1,
            MaterialTextView text2,
            LinearLayoutCompat row2,
            MaterialTextView text3,
            LinearLayoutCompat row3,
            MaterialTextView text4,
            LinearLayoutCompat row4,
            AppCompatImageView icon1,
            AppCompatImageView icon2,
            MaterialTextView text5,
            LinearLayoutCompat row5,
            MaterialTextView text6,
            LinearLayoutCompat row6,
            MaterialTextView text7,
            LinearLayoutCompat row7,
            MaterialTextView text8,
            LinearLayoutCompat row8,
            AppCompatImageView icon3,
            AppCompatImageView icon4,
            MaterialTextView text9,
            LinearLayoutCompat row9,
            AppCompatImageView icon5,
            AppCompatImageView icon6,
            MaterialTextView text10
    ) {
        // Each row, text and icon lands in a field named for a kind-0 view. For example, icon3
        // goes into playerView and text9 into progressLayout, so reading these fields in kind 1
        // means casting to the kind-1 types.
        this.kind = 1;
        this.headerLayout = headerLayout;
        this.titleView = text1;
        this.frame = row1;
        this.subtitleView = text2;
        this.controlView = row2;
        this.labelView = text3;
        this.viewHolder = row3;
        this.payload = text4;
        this.danmakuView = row4;
        this.coverView = icon1;
        this.loadView = icon2;
        this.payloadType = text5;
        this.listView = row5;
        this.durationView = text6;
        this.pageList = row6;
        this.timeView = text7;
        this.groupList = row7;
        this.infoView = text8;
        this.itemList = row8;
        this.playerView = icon3;
        this.sheet = icon4;
        this.progressLayout = text9;
        this.scrollView = row9;
        this.refreshLayout = icon5;
        this.frameLayout = icon6;
        this.stateHolder = text10;
    }

    @Override
    public View getRoot() {
        // Example: kind 1 returns the headerLayout passed first to the second constructor. Kind 2
        // also reads headerLayout, which the no-argument constructor leaves null, so getRoot
        // returns null there.
        switch (this.kind) {
            case 0:
                return (View) this.frame;
            case 1:
                return (LinearLayoutCompat) this.headerLayout;
            default:
                return (LinearLayoutCompat) this.headerLayout;
        }
    }

    /**
     * Leaves all Object fields null, so the first setPayload call stores its data unconditionally
     * because payload == null.
     */
    public VideoPlayerBinding() {
        this.kind = 2;
    }

    // A stored payload of type 3 is only replaced by another payload of type 3.
    public void setPayload(int i, byte[] currentPayload) {
        // Examples: with payload null, any type is stored. With payloadType 5 stored, a call with
        // type 3 or 7 replaces it. With payloadType 3 stored, a call with type 7 is ignored and
        // one with type 3 replaces it. After a view constructor, payloadType is a
        // MaterialTextView, not the Integer 3, so the first call replaces it.
        if (this.payload == null || i == 3 || !Objects.equals(this.payloadType, 3)) {
            // clone gives the binding its own array, so later writes by the caller to
            // currentPayload leave the stored payload unchanged. A null currentPayload throws
            // NullPointerException here whenever this branch is taken.
            this.payload = currentPayload.clone();
            // i is autoboxed to Integer, and the next call's Objects.equals check against 3
            // compares with that Integer.
            this.payloadType = i;
        }
    }
}

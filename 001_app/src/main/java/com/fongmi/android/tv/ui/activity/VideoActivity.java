/*
 * start packs a site key and the item's fields into an Intent and opens this screen. onCreate
 * shows the name above a SubtitleView and two buttons that open the subtitle and info dialogs.
 * Both dialogs read the same Intent, and the subtitle dialog is given the same view.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.media3.ui.SubtitleView;

import app.ui.AppHelper;
import app.ui.InfoDialogHost;
import app.ui.SubtitleDialogFragment;

/** The video screen: plays an item (id, name and picture) of a site (key); its buttons open the subtitle and info dialogs. */
public class VideoActivity extends g.j_2 implements InfoDialogHost {
    /**
     * Passed to startActivityForResult, so the opener can recognise this screen's result by the
     * value 1000.
     */
    public static final int requestCode = 1000;
    public SubtitleView subtitleView;

    public static void start(Activity activity, String key, String id, String name, String pic) {
        Intent intent = new Intent(activity, VideoActivity.class);
        // These keys must match the getStringExtra reads in onCreate and showInfo.
        intent.putExtra("key", key).putExtra("id", id).putExtra("name", name).putExtra("pic", pic);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        TextView view = new TextView(this);
        view.setText(getIntent().getStringExtra("name"));
        column.addView(view);
        subtitleView = new SubtitleView(this);
        column.addView(subtitleView);
        Button subtitle = new Button(this);
        subtitle.setText("subtitle");
        subtitle.setOnClickListener(v -> showSubtitle());
        column.addView(subtitle);
        Button info = new Button(this);
        info.setText("info");
        info.setOnClickListener(v -> showInfo());
        column.addView(info);
        setContentView(column);
    }

    public void showSubtitle() {
        SubtitleDialogFragment dialog = new SubtitleDialogFragment();
        // The dialog receives this same view object, not a new one.
        dialog.subtitleView = subtitleView;
        // Orientation is read on each open, so a dialog opened after a rotation gets the new
        // value.
        dialog.landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        dialog.showDialog(this);
    }

    /** The info dialog of the item: its name as the title, its id as the address. */
    public void showInfo() {
        AppHelper info = new AppHelper(this);
        info.flags = getIntent().getStringExtra("name");
        info.setTextLimited(getIntent().getStringExtra("id"));
        info.showDialog();
    }

    @Override
    public void onText(CharSequence text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}

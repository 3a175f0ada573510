package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/** The video screen: plays an item (id, name and picture) of a site (key). */
public class VideoActivity extends Activity {
    public static final int requestCode = 1000;

    public static void start(Activity activity, String key, String id, String name, String pic) {
        Intent intent = new Intent(activity, VideoActivity.class);
        intent.putExtra("key", key).putExtra("id", id).putExtra("name", name).putExtra("pic", pic);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(getIntent().getStringExtra("name"));
        setContentView(view);
    }
}

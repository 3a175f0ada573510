/*
 * A launch screen built in code: a scrolling column with a fragment container on top and one
 * button per LABELS entry beneath it. A click passes the button's index to open, which shows a
 * dialog over the activity, adds a fragment, or swaps a screen into the container. Results come
 * back as toasts, through the InputDialog and SearchFragment callbacks, the confirm action, and
 * setConfig from ConfigDialog.
 */
package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.fongmi.android.tv.bean.Config;
import com.klm.mb.R;

import app.ui.ConfigDialog;
import app.ui.ConfirmDialog;
import app.ui.DeviceDialog;
import app.ui.DeviceFragment;
import app.ui.InputDialog;
import app.ui.RequestFragment;
import fragment.InputFragment;
import fragment.SearchFragment;
import fragment.SettingFragment;
import input.AddressDialog;
import prompt.PromptDialog;

/** The app's start: one button per dialog or screen, each of which opens it; screens show above the buttons. */
public class HomeActivity extends g.j_2 implements ConfigDialog.Callback {
    /**
     * Order matters because open switches on the position, so entry i must match case i; "cast" at
     * index 10 reaches the default branch, and a new label needs its own case before that.
     */
    private static final String[] LABELS = {"config", "address", "input", "video", "prompt", "confirm", "request", "setting", "search", "device", "cast"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        // Cases 7 to 9 place their screens into this id, so the container must keep it and stay in
        // the layout.
        container.setId(R.id.container);
        column.addView(container);
        for (int i = 0; i < LABELS.length; i++) {
            // A fresh copy on each pass, because the lambda needs an effectively final value; each
            // button keeps its own index.
            int index = i;
            Button button = new Button(this);
            button.setText(LABELS[i]);
            button.setOnClickListener(view -> open(index));
            column.addView(button);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(column);
        setContentView(scroll);
    }

    private void open(int index) {
        switch (index) {
            case 0:
                new ConfigDialog().show(this, 0, this);
                break;
            case 1:
                new AddressDialog().show(this);
                break;
            case 2:
                InputDialog input = new InputDialog();
                input.callback = this::toast;
                input.show(L(), null);
                break;
            case 3:
                L().add(new InputFragment());
                break;
            case 4:
                new PromptDialog().show(this);
                break;
            case 5:
                new ConfirmDialog(() -> toast("confirmed")).show(L(), null);
                break;
            case 6:
                L().add(new RequestFragment());
                break;
            case 7:
                L().replace(R.id.container, new SettingFragment());
                break;
            case 8:
                SearchFragment search = new SearchFragment();
                search.onSearch = this::toast;
                L().replace(R.id.container, search);
                break;
            case 9:
                L().replace(R.id.container, new DeviceFragment());
                break;
            default:
                new DeviceDialog().show(this);
                break;
        }
    }

    @Override
    public void setConfig(Config config) {
        // String.valueOf turns a null config into the text "null" instead of throwing.
        toast(String.valueOf(config));
    }

    private void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}

package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.n0_2;
import androidx.media3.ui.SubtitleView;

import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.collect.Holder;
import app.collect.Quad;
import app.ui.binding.SliderBinding;
import edit.EditBinding;
import fragment.InputFragment;
import fragment.ResultFragment;
import fragment.SearchFragment;
import fragment.SettingFragment;
import helper.ResUtil;
import prompt.PromptDialog;
import screen.OverlayFragment;
import ui.Sheet;
import util.CursorUtil;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private g.j_2 activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(g.j_2.class);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void press(g.g_2 dialog, int which) {
        dialog.e(which).performClick();
        idle();
    }

    private g.g_2 dialogWithButtons(DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel) {
        g.g_2 dialog = new g.g_2(activity);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "ok", ok);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "cancel", cancel);
        dialog.show();
        return dialog;
    }

    @Test
    public void configDialogImeDoneSavesThroughTheBeanAndThePickerLaunches() {
        ConfigDialog config = new ConfigDialog();
        TextInputEditText url = new TextInputEditText(activity);
        View choose = new View(activity);
        config.binding = new ConfigBinding(new LinearLayout(activity), url, new TextInputEditText(activity));
        config.host = activity;
        config.dialog = dialogWithButtons(new DialogClickListener(config, 0), new DialogClickListener(config, 1));
        url.addTextChangedListener(new SimpleTextWatcher(config, 0));
        url.setOnEditorActionListener(new EditorActionHandler(config, 0));
        choose.setOnClickListener(new DispatchClickListener(config, 0));

        url.setText("http://127.0.0.1/a.json");
        assertFalse(config.autoFill);
        // IME done presses OK, which looks the config up through the bean: its SQL is hidden, so SQLite
        // stops it there (opening the database, or binding the lookup once another test has opened it).
        RuntimeException stop = assertThrows(RuntimeException.class, () -> {
            url.onEditorAction(EditorInfo.IME_ACTION_DONE);
            idle();
        });
        assertTrue(Log.getStackTraceString(stop).contains("com.fongmi.android.tv.bean.Config.find"));
        assertTrue(config.dialog.isShowing());

        choose.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertFalse(config.dialog.isShowing());
    }

    @Test
    public void inputDialogStartsTheVideoScreenOnlyWithText() {
        InputFragment fragment = new InputFragment();
        activity.L().add(fragment);
        TextInputEditText input = new TextInputEditText(activity);
        Quad quad = new Quad(null, new EditBinding(input, input), fragment, null, 0);
        g.g_2 dialog = dialogWithButtons(new InputDialogClickListener(quad, 0), new InputDialogClickListener(quad, 1));
        ShadowActivity shadow = shadowOf(activity);

        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertNull(shadow.getNextStartedActivityForResult());
        input.setText(" movie ");
        dialog.show();
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(VideoActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("movie", started.intent.getStringExtra("name"));
        assertEquals(VideoActivity.requestCode, started.requestCode);

        dialog.show();
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());

        InputDialog ime = new InputDialog();
        List<String> typed = new ArrayList<>();
        ime.callback = typed::add;
        ime.binding = new Sheet(input, input, 0);
        ime.q0(activity.L(), null);
        input.setOnEditorActionListener(new EditorActionHandler(ime, 2));
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(List.of("movie"), typed);
        assertFalse(ime.s0.isShowing());
    }

    @Test
    public void settingsPickerShowsTheValue() {
        SettingFragment setting = new SettingFragment();
        setting.binding = new SettingFragment.Binding(new TextView(activity));
        Slider slider = new Slider(activity);
        slider.setValue(3.7f);
        g.g_2 dialog = dialogWithButtons(new ValueConfirmListener(new Holder(setting, new SliderBinding(new androidx.appcompat.widget.LinearLayoutCompat(activity), slider, 0), 0), 0), null);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("3", setting.binding.valueText.getText().toString());
        assertFalse(dialog.isShowing());
        new ValueConfirmListener(new Holder(setting, null, 5), 1).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("5", setting.binding.valueText.getText().toString());
    }

    @Test
    public void searchBoxPassesTheQueryAndSearches() {
        SearchFragment search = new SearchFragment();
        activity.L().add(search);
        List<String> searched = new ArrayList<>();
        search.onSearch = searched::add;
        TextInputEditText box = new TextInputEditText(activity);
        box.addTextChangedListener(new SimpleTextWatcher(search, 2));
        box.setOnEditorActionListener(new EditorActionHandler(search, 5));
        box.setText("cats");
        assertEquals("cats", search.query);
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(searched.isEmpty());
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(List.of("cats"), searched);
    }

    @Test
    public void promptRequestConfirmAndResultButtons() {
        PromptDialog prompt = new PromptDialog();
        prompt.activity = activity;
        prompt.dialog = dialogWithButtons(null, null);
        new DispatchClickListener(prompt, 3).onClick(null);
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        assertFalse(prompt.dialog.isShowing());
        TextInputEditText field = new TextInputEditText(activity);
        field.setOnEditorActionListener(new EditorActionHandler(prompt, 1));
        prompt.dialog.show();
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        assertFalse(prompt.dialog.isShowing());

        RequestFragment request = new RequestFragment();
        request.activity = activity;
        request.dialog = new SubtitleDialogFragment();
        request.dialog.q0(activity.L(), null);
        new DispatchClickListener(request, 1).onClick(null);
        assertTrue(shadowOf(activity).getNextStartedActivityForResult() != null);
        assertFalse(request.dialog.s0.isShowing());

        List<String> confirmed = new ArrayList<>();
        ConfirmDialog confirm = new ConfirmDialog(() -> confirmed.add("yes"));
        confirm.q0(activity.L(), null);
        new DispatchClickListener(confirm, 4).onClick(null);
        assertEquals(List.of("yes"), confirmed);
        assertFalse(confirm.s0.isShowing());

        FragmentManager manager = activity.L();
        ResultFragment result = new ResultFragment();
        manager.add(result);
        new DispatchClickListener(result, 10).onClick(null);
        assertEquals(1, manager.k.size());
        assertFalse(manager.c.u().contains(result));
        n0_2.Lifecycle started = new n0_2.Lifecycle();
        started.c = androidx.lifecycle.n_2.STARTED;
        List<Bundle> delivered = new ArrayList<>();
        String key = manager.k.keySet().iterator().next();
        manager.l_3.put(key, new n0_2(started, (k, bundle) -> delivered.add(bundle)));
        manager.k.clear();
        manager.add(result);
        new DispatchClickListener(result, 10).onClick(null);
        assertEquals(1, delivered.size());
        assertTrue(manager.k.isEmpty());
    }

    @Test
    public void subtitleDialogOpensResetsAndTintsInLandscape() {
        SubtitleDialogFragment subtitle = new SubtitleDialogFragment();
        subtitle.subtitleView = new SubtitleView(activity);
        subtitle.subtitleView.textSize = 0.2f;
        CursorUtil.put(1.5f, "size");
        subtitle.showDialog(activity);
        assertTrue(subtitle.s0.isShowing());
        ViewGroup root = (ViewGroup) subtitle.binding.getRoot();
        assertEquals(5, root.getChildCount());
        assertEquals(com.klm.mb.R.id.reset, subtitle.binding.view.getId());
        assertNull(ReflectionHelpers.getField(((ImageView) root.getChildAt(0)).getDrawable(), "mBlendModeColorFilter"));

        subtitle.binding.view.performClick();
        assertEquals(SubtitleView.DEFAULT_TEXT_SIZE_FRACTION, subtitle.subtitleView.textSize, 0f);
        Map<String, ?> stored = PreferenceManager.getDefaultSharedPreferences(activity).getAll();
        assertTrue(stored.containsValue(0f));

        SubtitleDialogFragment landscape = new SubtitleDialogFragment();
        landscape.landscape = true;
        landscape.showDialog(activity);
        WindowManager.LayoutParams params = landscape.s0.getWindow().getAttributes();
        assertEquals(0.5f, params.dimAmount, 0f);
        assertTrue((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0);
        assertEquals(ResUtil.dp2px(232), params.width);
        ViewGroup tinted = (ViewGroup) landscape.binding.getRoot();
        for (int i = 0; i < tinted.getChildCount(); i++) {
            assertNotNull(ReflectionHelpers.getField(((ImageView) tinted.getChildAt(i)).getDrawable(), "mBlendModeColorFilter"));
        }

        activity.L().add(new OverlayFragment());
        SubtitleDialogFragment hidden = new SubtitleDialogFragment();
        hidden.showDialog(activity);
        assertNull(hidden.s0);
    }

    public static class Host extends g.j_2 implements InfoDialogHost {
        final List<CharSequence> texts = new ArrayList<>();

        @Override
        public void onText(CharSequence text) {
            texts.add(text);
        }
    }

    @Test
    public void infoDialogShowsItsTextsAndActsOnClicks() {
        Host host = Robolectric.setupActivity(Host.class);
        AppHelper info = new AppHelper(host);
        info.flags = "Big Buck Bunny";
        info.setTextLimited("http://127.0.0.1/v.m3u8");
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Referer", "http://127.0.0.1/");
        info.buildContentText(headers);
        info.showDialog();
        Quad views = (Quad) info.primary;
        assertSame(views.first, info.getRoot());
        assertTrue(((g.g_2) info.tertiary).isShowing());
        assertEquals("Big Buck Bunny", ((TextView) views.third).getText().toString());
        assertEquals("http://127.0.0.1/v.m3u8", ((TextView) views.fourth).getText().toString());
        String header = ((TextView) views.second).getText().toString();
        assertTrue(header.startsWith("Referer") && header.endsWith("http://127.0.0.1/"));

        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        ((View) views.fourth).performLongClick();
        assertEquals("http://127.0.0.1/v.m3u8", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        ((View) views.second).performLongClick();
        assertEquals(header, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        ((View) views.fourth).performClick();
        assertEquals(List.of("Big Buck Bunny"), host.texts);
        assertFalse(((g.g_2) info.tertiary).isShowing());
    }
}

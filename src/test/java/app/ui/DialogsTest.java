/*
 * Walks each dialog and screen reachable from the start and video screens by clicking the views
 * that show given labels, then checks what the click started, showed, stored or toasted. click
 * searches the view tree for a label, climbs to a clickable ancestor and returns the newest
 * dialog. press and editor actions drive dialog buttons, and idle drains the main looper so posted
 * work finishes before the assertions. Several dialogs' callbacks are observed through the toast
 * they show.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.google.android.material.slider.Slider;
import com.klm.mb.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import helper.ResUtil;
import screen.OverlayFragment;

/** Each dialog and screen of the app, opened from the start screen (or the video screen) and used through its views. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private HomeActivity home;

    @Before
    public void setUp() {
        // Each test starts from a newly set-up start screen.
        home = Robolectric.setupActivity(HomeActivity.class);
    }

    static void idle() {
        // Runs everything queued on the main looper, such as work a click posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view of the activity's screen that shows this label, and returns the dialog that shows last. */
    static Dialog click(Activity activity, String label) {
        // Fails with the label as its message if no view shows that label or the clickable view
        // has no click listener.
        assertTrue(label, click(activity.getWindow().getDecorView(), label));
        idle();
        // ShadowDialog reports the last dialog shown, so a click that opened none returns an
        // earlier dialog; the subtitle test relies on this.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Searches depth-first in child order for a view whose text equals the label exactly. A click
     * that reports no listener returns false, so the search goes on to later views.
     */
    private static boolean click(View view, String label) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(label)) {
            // A tap lands on the clickable view that holds the label.
            while (!view.isClickable()) view = (View) view.getParent();
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (click(((ViewGroup) view).getChildAt(i), label)) return true;
        }
        return false;
    }

    private static void press(Dialog dialog, int which) {
        ((g.g_2) dialog).e(which).performClick();
        // A button click may post work, so the looper is drained before the dialog is checked.
        idle();
    }

    private static TextView field(Dialog dialog) {
        return dialog.findViewById(R.id.text);
    }

    @Test
    public void configDialogOkLooksTheConfigUpInTheDatabaseAndChooseOpensThePicker() {
        Dialog config = click(home, "config");
        TextView url = config.findViewById(R.id.url);
        url.setText("http://127.0.0.1/a.json");
        // IME done presses OK, which looks the config up through the bean: its SQL is hidden, so SQLite
        // stops it there (opening the database, or binding the lookup once another test has opened it).
        RuntimeException stop = assertThrows(RuntimeException.class, () -> {
            url.onEditorAction(EditorInfo.IME_ACTION_DONE);
            idle();
        });
        // The failure must come from Config.find, which shows the OK press reached the lookup.
        assertTrue(Log.getStackTraceString(stop).contains("com.fongmi.android.tv.bean.Config.find"));
        // The throw cuts OK short, so the dialog stays open.
        assertTrue(config.isShowing());

        config.findViewById(R.id.choose).performClick();
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(home).getNextStartedActivityForResult().intent.getAction());
        assertFalse(config.isShowing());

        Dialog cancelled = click(home, "config");
        press(cancelled, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(cancelled.isShowing());
    }

    @Test
    public void addressDialogImeDonePressesOk() {
        Dialog address = click(home, "address");
        field(address).setText("192");
        field(address).onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        assertFalse(address.isShowing());
    }

    @Test
    public void inputDialogHandsOnlyTextToItsCallbackAndCloses() {
        Dialog input = click(home, "input");
        // Done on empty input closes the dialog without handing anything on, so no toast appears.
        field(input).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertNull(ShadowToast.getLatestToast());
        assertFalse(input.isShowing());

        input = click(home, "input");
        field(input).setText(" movie ");
        // Next is not treated as done and leaves the dialog open.
        field(input).onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertTrue(input.isShowing());
        field(input).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Done hands the text, trimmed of its spaces, to the callback, which toasts it.
        assertEquals("movie", ShadowToast.getTextOfLatestToast());
        assertFalse(input.isShowing());
    }

    /** Types a name into the video start's dialog and presses OK; returns what it started. */
    private ShadowActivity.IntentForResult startVideo(String name) {
        Dialog dialog = click(home, "video");
        field(dialog).setText(name);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        // Null when the OK press started nothing.
        return shadowOf(home).getNextStartedActivityForResult();
    }

    @Test
    public void videoStartPlaysTheTypedNameOnly() {
        // A name made only of spaces starts nothing, though the dialog still closes.
        assertNull(startVideo(" "));
        ShadowActivity.IntentForResult started = startVideo(" movie ");
        assertEquals(VideoActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("movie", started.intent.getStringExtra("name"));
        // The name is trimmed, and the start asks for VideoActivity.requestCode so the result
        // comes back to home.
        assertEquals(VideoActivity.requestCode, started.requestCode);

        Dialog cancelled = click(home, "video");
        field(cancelled).setText("other");
        press(cancelled, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(cancelled.isShowing());
        assertNull(shadowOf(home).getNextStartedActivityForResult());
    }

    @Test
    public void promptChoosesAFileOrPressesOk() {
        Dialog prompt = click(home, "prompt");
        prompt.findViewById(R.id.choose).performClick();
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(home).getNextStartedActivityForResult().intent.getAction());
        assertFalse(prompt.isShowing());

        prompt = click(home, "prompt");
        field(prompt).onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        assertFalse(prompt.isShowing());
    }

    @Test
    public void confirmRunsTheActionAndCloses() {
        Dialog confirm = click(home, "confirm");
        confirm.findViewById(R.id.button).performClick();
        // The confirm button runs the action, here a toast, and closes the dialog.
        assertEquals("confirmed", ShadowToast.getTextOfLatestToast());
        assertFalse(confirm.isShowing());
    }

    @Test
    public void requestAsksForTheAccessAndClosesItsDialog() {
        Dialog request = click(home, "request");
        request.findViewById(R.id.button).performClick();
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(home).getNextStartedActivityForResult().intent.getAction());
        assertFalse(request.isShowing());
    }

    @Test
    public void settingRowOpensTheSliderAndOkShowsItsValue() {
        // Opens the setting screen, whose value row opens the slider dialog.
        click(home, "setting");
        Dialog picker = click(home, "value");
        ((Slider) picker.findViewById(R.id.slider)).setValue(3.7f);
        press(picker, DialogInterface.BUTTON_POSITIVE);
        // 3.7 is shown as 3, the slider value without its fraction.
        assertEquals("3", ((TextView) home.findViewById(R.id.value)).getText().toString());
        assertFalse(picker.isShowing());
        // containsValue(3) matches only an Integer, so the preference is stored as the int 3, not
        // as a float or long.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(home).getAll().containsValue(3));
    }

    @Test
    public void searchFieldSearchesOnTheSearchKeyOnly() {
        click(home, "search");
        TextView box = home.findViewById(R.id.text);
        box.setText("cats");
        // Done does not search. Only the search key does, which shows as the toast of the typed
        // text.
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertNull(ShadowToast.getLatestToast());
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("cats", ShadowToast.getTextOfLatestToast());
    }

    private VideoActivity video() {
        // Builds the video screen from the intent the video dialog started, so each call goes
        // through that dialog again.
        return Robolectric.buildActivity(VideoActivity.class, startVideo("Big Buck Bunny").intent).setup().get();
    }

    @Test
    public void subtitleDialogOpensFromTheVideoScreenAndResetsItsView() {
        VideoActivity video = video();
        // Sets a non-default size so the reset below has something to change.
        video.subtitleView.textSize = 0.2f;
        Dialog subtitle = click(video, "subtitle");
        assertTrue(subtitle.isShowing());
        ImageView first = (ImageView) ((ViewGroup) subtitle.findViewById(R.id.reset).getParent()).getChildAt(0);
        // In the default orientation the first icon has no blend-mode colour filter.
        assertNull(ReflectionHelpers.getField(first.getDrawable(), "mBlendModeColorFilter"));
        subtitle.findViewById(R.id.reset).performClick();
        assertEquals(androidx.media3.ui.SubtitleView.DEFAULT_TEXT_SIZE_FRACTION, video.subtitleView.textSize, 0f);
        // Reset puts the view back to the default fraction and stores 0f among the preferences.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(video).getAll().containsValue(0f));

        subtitle.dismiss();
        video.L().add(new OverlayFragment());
        // With the overlay fragment added, the subtitle click opens no new dialog, so click
        // returns the dismissed one, which is still not showing.
        assertSame(subtitle, click(video, "subtitle"));
        assertFalse(subtitle.isShowing());
    }

    @Test
    @Config(qualifiers = "land")
    public void subtitleDialogDimsAndTintsInLandscape() {
        Dialog subtitle = click(video(), "subtitle");
        WindowManager.LayoutParams params = subtitle.getWindow().getAttributes();
        assertEquals(0.5f, params.dimAmount, 0f);
        assertTrue((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0);
        // In landscape the dialog is 232 dp wide and dims what lies behind it to half.
        assertEquals(ResUtil.dp2px(232), params.width);
        ViewGroup icons = (ViewGroup) subtitle.findViewById(R.id.reset).getParent();
        for (int i = 0; i < icons.getChildCount(); i++) {
            // Every icon in the row holding reset gets a colour filter in landscape.
            assertNotNull(ReflectionHelpers.getField(((ImageView) icons.getChildAt(i)).getDrawable(), "mBlendModeColorFilter"));
        }
    }

    @Test
    public void infoDialogShowsTheItemCopiesOnLongClickAndHandsTheTitleBack() {
        VideoActivity video = video();
        Dialog info = click(video, "info");
        assertTrue(info.isShowing());
        TextView title = info.findViewById(com.p2p.R.id.title);
        TextView url = info.findViewById(R.id.url);
        assertEquals("Big Buck Bunny", title.getText().toString());
        assertEquals("Big Buck Bunny", url.getText().toString());
        // Both fields show the item's name, and the header is hidden.
        assertEquals(View.GONE, info.findViewById(R.id.header).getVisibility());

        url.performLongClick();
        ClipboardManager clipboard = (ClipboardManager) video.getSystemService(Context.CLIPBOARD_SERVICE);
        // A long click copies the url field's text to the clipboard.
        assertEquals("Big Buck Bunny", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        url.performClick();
        assertEquals("Big Buck Bunny", ShadowToast.getTextOfLatestToast());
        // A plain click hands the text back through the toast and closes the dialog.
        assertFalse(info.isShowing());
    }
}

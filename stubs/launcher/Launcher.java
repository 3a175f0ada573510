package launcher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.fongmi.android.tv.App;
import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.debug.MainActivity;
import com.github.ralmelia.spider.Init;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the device and for the host program that loads the plug-in: it boots Robolectric
 * with the program's manifest and Application, starts MainActivity and reads commands on stdin. As the system, it
 * starts each activity that the program asks for, and click, texts, type, ime, back and png act on the newest window.
 */
public final class Launcher {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Session.class);
        for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, application = App.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Session {
        private MainActivity main;
        private Spider spider;
        private int toasts;
        private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();

        @Test
        public void run() throws Exception {
            ShadowLog.stream = System.out;
            StandInServer.start();
            main = (MainActivity) start(Robolectric.buildActivity(MainActivity.class));
            System.out.println("ready: activity <class> | click <label> | texts | type <text> | ime done|search | back | png <file> | idle <ms> | "
                    + "serve <file> | spider <class> [extend] | home | category <tid> <pg> | detail <id> | search <key> | player <flag> <id> | quit");
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
                try {
                    command(line.trim().split("\\s+", 2));
                    shadowOf(Looper.getMainLooper()).idle();
                    closeFinished();
                    startRequested();
                } catch (Throwable e) {
                    e.printStackTrace(System.out);
                }
                System.out.flush();
            }
        }

        private void command(String[] words) throws Exception {
            String arg = words.length > 1 ? words[1] : "";
            String[] args = arg.split("\\s+");
            View top = window();
            List<View> views = new ArrayList<>();
            collect(top, views);
            switch (words[0]) {
                case "activity":
                    start(Robolectric.buildActivity(Class.forName(arg).asSubclass(Activity.class)));
                    System.out.println("activity " + arg + " ready");
                    break;
                case "click":
                    for (View view : views) {
                        if (!arg.equals(String.valueOf(view.getContentDescription()))
                                && !(view instanceof TextView && ((TextView) view).getText().toString().equals(arg))) continue;
                        // A tap lands on the clickable view that holds what it hit.
                        while (view != null && !view.isClickable()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
                        if (view == null) continue;
                        // performClick runs the click listener only; no touch events reach the
                        // view, so touch listeners and press states never see the tap.
                        view.performClick();
                        return;
                    }
                    System.out.println("no view: " + arg);
                    break;
                case "back":
                    top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                    break;
                case "texts":
                    for (View view : views) {
                        if (view instanceof TextView) System.out.println("text: " + ((TextView) view).getText());
                        else System.out.println("view: " + view.getContentDescription());
                    }
                    break;
                // type sets the field's whole text at once, with no key events or input method;
                // ime calls onEditorAction as the keyboard's action key would.
                case "type":
                case "ime":
                    EditText field = field(views);
                    if (field == null) System.out.println("no field");
                    else if (words[0].equals("type")) field.setText(arg);
                    else field.onEditorAction(arg.equals("search") ? EditorInfo.IME_ACTION_SEARCH : EditorInfo.IME_ACTION_DONE);
                    break;
                case "png":
                    // Draws only the newest window's views, so windows beneath it, such as the
                    // activity behind a dialog, are not in the image.
                    Bitmap bitmap = Bitmap.createBitmap(top.getWidth(), top.getHeight(), Bitmap.Config.ARGB_8888);
                    top.draw(new Canvas(bitmap));
                    try (FileOutputStream out = new FileOutputStream(arg)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    System.out.println("saved " + arg);
                    break;
                case "idle":
                    long ms = Long.parseLong(arg);
                    // Sleeps in real time as well, so work on other threads gets the same span as
                    // the main looper's clock.
                    Thread.sleep(ms);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
                    break;
                case "serve":
                    StandInServer server = StandInServer.start();
                    server.body = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(arg)), java.nio.charset.StandardCharsets.UTF_8);
                    System.out.println("serving " + arg + " to every request, through the proxy 127.0.0.1:" + server.port());
                    break;
                case "spider":
                    spider = (Spider) Class.forName(args[0]).getDeclaredConstructor().newInstance();
                    Init.init(main);
                    spider.init(main, args.length > 1 ? args[1] : "");
                    // Hands it to the debug screen after the spider that the screen creates, so its buttons call this one.
                    Spider loaded = spider;
                    main.executor.execute(() -> main.spider = loaded);
                    System.out.println("spider " + args[0] + " ready");
                    break;
                case "home":
                    System.out.println(spider.homeContent(true));
                    break;
                case "category":
                    System.out.println(spider.categoryContent(args[0], args.length > 1 ? args[1] : "1", true, new HashMap<>()));
                    break;
                case "detail":
                    System.out.println(spider.detailContent(Arrays.asList(arg)));
                    break;
                case "search":
                    System.out.println(spider.searchContent(arg, false));
                    break;
                case "player":
                    System.out.println(spider.playerContent(args[0], args.length > 1 ? args[1] : "", new ArrayList<>()));
                    break;
                default:
                    System.out.println("unknown command: " + words[0]);
            }
        }

        private Activity start(ActivityController<? extends Activity> controller) {
            // setup() creates, starts and resumes the activity, and no earlier activity is paused,
            // so unlike on a device every open activity stays resumed.
            activities.add(controller.setup());
            return controller.get();
        }

        /** Closes each activity that finished (on back, say), as the system does, so its window goes. */
        private void closeFinished() {
            for (int i = activities.size() - 1; i >= 0; i--) {
                // Runs only between commands, so a finished activity keeps its window until the
                // command that finished it returns.
                if (activities.get(i).get().isFinishing()) activities.remove(i).pause().stop().destroy();
            }
        }

        /** Starts each activity that the program asked for, as the system does; prints the other requests and new toasts. */
        private void startRequested() throws Exception {
            for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                System.out.println("started: " + intent);
                if (intent.getComponent() != null) {
                    // An intent with no component, which a device would resolve, is printed but
                    // never started.
                    start(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent));
                }
            }
            for (; toasts < ShadowToast.shownToastCount(); toasts++) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }

        /** The newest window's root: the last one added (an activity that started, or a dialog that shows). */
        private static View window() {
            List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
            return roots.get(roots.size() - 1);
        }

        /** The text field that has the focus, or else the first. */
        private static EditText field(List<View> views) {
            EditText first = null;
            for (View view : views) {
                if (!(view instanceof EditText)) continue;
                if (view.isFocused()) return (EditText) view;
                if (first == null) first = (EditText) view;
            }
            return first;
        }

        private static void collect(View view, List<View> out) {
            if ((view instanceof TextView || view.getContentDescription() != null) && view.isShown()) out.add(view);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
            }
        }
    }
}

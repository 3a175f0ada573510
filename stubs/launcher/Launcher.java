package launcher;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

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
 * with the program's manifest and Application, starts MainActivity and reads commands on stdin.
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
        private Activity activity;
        private Spider spider;

        @Test
        public void run() throws Exception {
            ShadowLog.stream = System.out;
            StandInServer.start();
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            System.out.println("ready: click <label> | texts | png <file> | idle <ms> | serve <file> | spider <class> [extend] | "
                    + "home | category <tid> <pg> | detail <id> | search <key> | player <flag> <id> | quit");
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
                try {
                    command(line.trim().split("\\s+", 2));
                } catch (Throwable e) {
                    e.printStackTrace(System.out);
                }
                shadowOf(Looper.getMainLooper()).idle();
                System.out.flush();
            }
        }

        private void command(String[] words) throws Exception {
            String arg = words.length > 1 ? words[1] : "";
            String[] args = arg.split("\\s+");
            switch (words[0]) {
                case "click":
                    List<View> found = new ArrayList<>();
                    collect(activity.getWindow().getDecorView(), found);
                    for (View view : found) if (((TextView) view).getText().toString().equals(arg)) view.performClick();
                    break;
                case "texts":
                    List<View> views = new ArrayList<>();
                    collect(activity.getWindow().getDecorView(), views);
                    for (View view : views) System.out.println("text: " + ((TextView) view).getText());
                    break;
                case "png":
                    View root = activity.getWindow().getDecorView();
                    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                    root.draw(new Canvas(bitmap));
                    try (FileOutputStream out = new FileOutputStream(arg)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    System.out.println("saved " + arg);
                    break;
                case "idle":
                    long ms = Long.parseLong(arg);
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
                    Init.init(activity);
                    spider.init(activity, args.length > 1 ? args[1] : "");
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

        private static void collect(View view, List<View> out) {
            if (view instanceof TextView && view.isShown()) out.add(view);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
            }
        }
    }
}

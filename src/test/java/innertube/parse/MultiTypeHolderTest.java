/*
 * Checks MultiTypeHolder, one class whose role is chosen by the constructor arguments it gets:
 * frame values, a map snapshot, event flags, crypto info, bounds text, track outputs, a barcode
 * callback relay, an atomic file, a data source factory, an extractor constructor, a bitmap
 * encoder, JSON options, a JSON builder over a stack, a post queue, constraint loading, a
 * permission request or a local server. Each check builds a holder for one role and reads its
 * primary and secondary fields or calls that role's methods.
 */
package innertube.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaCodec;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import com.github.ralmelia.Proxy;
import com.grack.nanojson.JsonWriterException;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import okio.Options;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeHolderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    public static class Found implements v2.n_2 {
        public final String name;

        public Found(String name) {
            this.name = name;
        }
    }

    @Test
    public void stateRoles() {
        l5.h0_2 value = new l5.h0_2();
        MultiTypeHolder lottie = new MultiTypeHolder(value);
        // updateValues returns the wrapped value itself and fills the frame kept in primary with
        // the seven arguments in order, the ints widened to floats and the strings unchanged.
        assertSame(value, lottie.updateValues(1, 2, "c", "d", 5, 6, 7));
        y5.b_2 frame = (y5.b_2) lottie.primary;
        assertEquals(Arrays.asList(1f, 2f, "c", "d", 5f, 6f, 7f), Arrays.asList(frame.a, frame.b, frame.c, frame.d, frame.e, frame.f, frame.g));

        // With the int 0, primary is a HashMap.
        MultiTypeHolder map = new MultiTypeHolder(0);
        ((HashMap) map.primary).put("k", 1);
        Map copy = map.getMap();
        ((HashMap) map.primary).put("j", 2);
        // getMap takes its snapshot on the first call and returns that same map afterwards, so the
        // later entry j never shows.
        assertEquals(Collections.singletonMap("k", 1), map.getMap());
        assertSame(copy, map.getMap());

        SparseArray times = new SparseArray();
        times.put(3, new y1.a_2());
        times.put(7, new y1.a_2());
        MultiTypeHolder events = new MultiTypeHolder(new l1.q_2(3, 7), times);
        // The flag is true for 7, one of the ids given, and false for 4, which is not.
        assertTrue(events.getFlag(7));
        assertFalse(events.getFlag(4));
        assertSame(times.get(3), ((SparseArray) events.secondary).get(3));
        // The id 5 has no entry in times, and building the holder throws NullPointerException.
        assertThrows(NullPointerException.class, () -> new MultiTypeHolder(new l1.q_2(5), times));

        MediaCodec.CryptoInfo info = new MediaCodec.CryptoInfo();
        MultiTypeHolder crypto = new MultiTypeHolder(info);
        assertSame(info, crypto.primary);
        // For crypto info, primary is the info given and secondary is a Pattern.
        assertTrue(crypto.secondary instanceof MediaCodec.CryptoInfo.Pattern);

        assertEquals("Bounds{lower=Insets{left=1, top=2, right=3, bottom=4} upper=Insets{left=5, top=6, right=7, bottom=8}}",
                new MultiTypeHolder(new f0.e_2(1, 2, 3, 4), new f0.e_2(5, 6, 7, 8), 3).toString());
        s.f_2 variable = new s.f_2("x");
        variable.r[0] = 1.5f;
        // The nine values are printed and then the name; with no variable the brackets are empty
        // and the name prints as null.
        assertEquals("[ 1.5 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 ] x", new MultiTypeHolder(variable, null, 12).toString());
        assertEquals("[ ] null", new MultiTypeHolder(null, null, 12).toString());

        n2.e1_2 audio = new n2.e1_2(), video = new n2.e1_2();
        MultiTypeHolder tracks = new MultiTypeHolder(new int[]{1, 2}, new n2.e1_2[]{audio, video}, 0);
        // Track ids map by position to outputs: id 2 sits at index 1, so it gets video, and an id
        // not in the array gets a v2.m_2 object.
        assertSame(video, tracks.getTrackOutput(2));
        assertTrue(tracks.getTrackOutput(3) instanceof v2.m_2);

        List<Object> forwarded = new ArrayList<>();
        pa.a_2 callback = new pa.a_2() {
            public void k(List points) {
                forwarded.add(points.size());
            }

            public void n(pa.b_2 result) {
                forwarded.add(result);
            }
        };
        DecoratedBarcodeView scanner = new DecoratedBarcodeView(RuntimeEnvironment.getApplication());
        MultiTypeHolder barcode = new MultiTypeHolder(scanner, callback);
        List<ResultPoint> points = new ArrayList<>();
        // 25 points are passed so that the two sides differ.
        for (int i = 0; i < 25; i++) {
            points.add(new ResultPoint(i, i));
        }
        barcode.k(points);
        pa.b_2 result = new pa.b_2();
        barcode.n(result);
        assertEquals(20, scanner.l.q.size());
        // All 25 points and the result reach the callback in call order, while the scanner's own
        // count stops at 20.
        assertEquals(Arrays.asList(25, result), forwarded);
    }

    @Test
    public void fileFactoryAndCallbackRoles() throws Exception {
        File base = new File(folder.getRoot(), "index");
        Files.write(base.toPath(), "old".getBytes());
        // Writing through the atomic file leaves the old content in index.bak and the new content
        // in index.
        try (o1.a_2 out = new MultiTypeHolder(base).openAtomicFile()) {
            out.write("new".getBytes());
        }
        assertEquals("old", new String(Files.readAllBytes(new File(folder.getRoot(), "index.bak").toPath())));
        assertEquals("new", new String(Files.readAllBytes(base.toPath())));
        new MultiTypeHolder(base).openAtomicFile().close();
        // Opening and closing without writing leaves no content in the base file.
        assertFalse(base.length() > 0);
        File nested = new File(folder.getRoot(), "a/b/index");
        // The missing a/b folders are created, so the file exists after close.
        new MultiTypeHolder(nested).openAtomicFile().close();
        assertTrue(nested.exists());

        Context context = RuntimeEnvironment.getApplication();
        r1.m_2 source = (r1.m_2) new MultiTypeHolder(context, new r1.u_2()).c();
        // The source keeps the application context, not the context given, and its base is an
        // r1.u_2.Http.
        assertSame(context.getApplicationContext(), source.context);
        assertTrue(source.base instanceof r1.u_2.Http);

        int[] supplied = {0};
        // The counter records how often each supplier is asked for the constructor.
        MultiTypeHolder extension = new MultiTypeHolder(() -> {
            supplied[0]++;
            return Found.class.getConstructor(String.class);
        });
        // The constructor supplied is called with the argument passed to newExtractor.
        assertEquals("x", ((Found) extension.newExtractor("x")).name);
        MultiTypeHolder missing = new MultiTypeHolder(() -> {
            supplied[0]++;
            throw new ClassNotFoundException();
        });
        assertNull(missing.newExtractor());
        assertNull(missing.newExtractor());
        // The total is 2, one for each supplier, so after a ClassNotFoundException the second
        // newExtractor call returns null without asking again.
        assertEquals(2, supplied[0]);
        // Any other failure from the supplier comes out as a RuntimeException, not null.
        assertThrows(RuntimeException.class, () -> new MultiTypeHolder((u0.a_2) () -> {
            throw new IllegalAccessException();
        }).newExtractor());

        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        List<Bitmap> pooled = new ArrayList<>();
        MultiTypeHolder encoder = new MultiTypeHolder((l6.a_2) pooled::add, new r6.b_2(), 0);
        File png = new File(folder.getRoot(), "b.png");
        assertEquals(2, encoder.f(new i6.h()));
        assertTrue(encoder.j((k6.b0_2) () -> new BitmapDrawable(context.getResources(), bitmap), png, new i6.h()));
        assertTrue(png.length() > 0);

        r6.a0_2 stream = new r6.a0_2(64);
        new MultiTypeHolder(stream, null, 0).l();
        assertEquals(64, stream.m);
        d7.f_2 passthrough = new d7.f_2();
        MultiTypeHolder decoded = new MultiTypeHolder(null, passthrough, 0);
        // While the passthrough holds no exception nothing is pooled; once it is given an
        // IOException, the same call throws and the bitmap ends up in the pool.
        decoded.o(bitmap, pooled::add);
        assertTrue(pooled.isEmpty());
        passthrough.l = new IOException("bad");
        assertThrows(IOException.class, () -> decoded.o(bitmap, pooled::add));
        assertEquals(Arrays.asList(bitmap), pooled);
    }

    @Test
    public void jsonOptionsBuilderAndPendingPostQueue() {
        MultiTypeHolder options = MultiTypeHolder.createOptions("a", "b\"\n");
        // primary keeps the raw names; secondary holds each name as JSON text with quotes and
        // newlines escaped and a closing quote added, but no opening quote.
        assertEquals(Arrays.asList("a", "b\"\n"), Arrays.asList((String[]) options.primary));
        Options byteStrings = (Options) options.secondary;
        assertEquals(Arrays.asList("a\"", "b\\\"\\n\""), Arrays.asList(byteStrings.get(0).utf8(), byteStrings.get(1).utf8()));

        JsonObject root = new JsonObject();
        Stack stack = new Stack();
        stack.push(root);
        MultiTypeHolder builder = new MultiTypeHolder(stack, null, 0);
        // The new object goes on the stack under key a, so b lands inside it until pop returns to
        // the root.
        builder.startObject("a");
        builder.putBoolean("b", true);
        builder.pop();
        // putValue takes the value first and the key second, so c maps to v.
        builder.putValue("v", "c");
        assertEquals(Json.obj("a", Json.obj("b", true), "c", "v"), root);
        // With only the root left on the stack, pop is refused.
        assertEquals("Cannot end the root object or array", assertThrows(JsonWriterException.class, builder::pop).getMessage());
        stack.push(new JsonArray());
        // Once an array is on top of the stack, a keyed put is refused.
        assertThrows(JsonWriterException.class, () -> builder.putValue(1, "k"));

        MultiTypeHolder queue = new MultiTypeHolder(null, null, 0);
        td.h first = new td.h(), second = new td.h();
        // Posts come back first in, first out, poll gives null once the queue is empty, and
        // secondary is then null.
        queue.enqueue(first);
        queue.enqueue(second);
        assertSame(first, queue.poll());
        assertSame(second, queue.poll());
        assertNull(queue.poll());
        assertNull(queue.secondary);
        queue.primary = first;
        // With a post in primary but nothing in secondary, enqueue throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> queue.enqueue(second));
    }

    @Test
    public void constraintsAndPermissionRequest() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        XmlPullParser parser = android.util.Xml.newPullParser();
        parser.setInput(new StringReader("<ConstraintSet id=\"@+id/down\"><Constraint id=\"1\" w=\"3\"><PropertySet alpha=\"0.5\"/>"
                + "<CustomAttribute attributeName=\"t\" customStringValue=\"v\"/></Constraint><Guideline id=\"2\"/>"
                + "</ConstraintSet><Constraint id=\"9\"/>"));
        // next moves the parser onto the ConstraintSet start tag before loading begins.
        parser.next();
        SparseArray sets = new SparseArray();
        new MultiTypeHolder(null, sets, 0).loadConstraints(context, parser);
        // The set is stored under the resource id named by @+id/down.
        x.n_2 set = (x.n_2) sets.get(com.klm.mb.R.id.down);
        // Only the two children inside the ConstraintSet count; the Constraint with id 9 after it
        // is not added.
        assertEquals(2, set.c.size());
        x.i constraint = set.c.get(1);
        // The values are kept as text: 3 for w, 0.5 for PropertySet's alpha, and v for the custom
        // attribute t.
        assertEquals(Arrays.asList("3", "0.5", "v"), Arrays.asList(constraint.d.values.get("w"), constraint.b.values.get("alpha"), constraint.f.get("t")));
        assertTrue(set.c.get(2).d.a);
        XmlPullParser loose = android.util.Xml.newPullParser();
        loose.setInput(new StringReader("<ConstraintSet id=\"x5\"><PropertySet/></ConstraintSet>"));
        loose.next();
        // The id x5 cannot be read, and loadConstraints throws a RuntimeException.
        assertThrows(RuntimeException.class, () -> new MultiTypeHolder(null, sets, 0).loadConstraints(context, loose));

        Fragment fragment = new Fragment();
        // The fragment gets a host activity, and the request keeps that same activity.
        fragment.host = Robolectric.buildActivity(a8.c_2.class).get();
        j2.f0_2 request = new MultiTypeHolder(null, fragment, 0).createPermissionRequest("android.permission.CAMERA",
                "android.permission.SYSTEM_ALERT_WINDOW", "android.permission.POST_NOTIFICATIONS");
        assertSame(fragment.host, request.b);
        assertSame(fragment, request.c);
        // CAMERA and POST_NOTIFICATIONS stay together in order, SYSTEM_ALERT_WINDOW is set apart
        // alone, and the request starts at -1.
        assertEquals(new LinkedHashSet<>(Arrays.asList("android.permission.CAMERA", "android.permission.POST_NOTIFICATIONS")), request.d);
        assertEquals(Collections.singleton("android.permission.SYSTEM_ALERT_WINDOW"), request.e);
        assertEquals(-1, request.a);
    }

    private static boolean free(int port) {
        // The socket is bound on loopback and closed at once, so the port is only probed and stays
        // free.
        try (ServerSocket socket = new ServerSocket(port, 1, java.net.InetAddress.getLoopbackAddress())) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Test
    public void startServerTakesTheFirstFreePortFrom9978() throws Exception {
        ServerSocket taken = null;
        try {
            // When 9978 is held, by this test or by another process, the server must move on, so
            // the expected port is the first free one from 9979.
            taken = new ServerSocket(9978, 1, java.net.InetAddress.getLoopbackAddress());
        } catch (IOException alreadyTaken) {
            // Some other process holds it: the server must skip it all the same.
        }
        int expected = 9979;
        while (!free(expected)) {
            expected++;
        }
        MultiTypeHolder holder = new MultiTypeHolder(null, null, 0);
        // The app's port is saved here and put back in finally, so later tests see it unchanged.
        int appPort = Proxy.getPort();
        try {
            holder.startServer();
            LocalServer server = (LocalServer) holder.secondary;
            assertEquals(expected, Proxy.getPort());
            assertEquals(Proxy.getPort(), server.getListeningPort());
            // A second startServer keeps the running server and starts no other.
            holder.startServer();
            assertSame(server, holder.secondary);
            HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + Proxy.getPort() + "/proxy?do=x").openConnection();
            // An unknown proxy request gets 404, which shows the server is answering on that port.
            assertEquals(404, connection.getResponseCode());
            // prefixUrl puts the local address with the chosen port in front of the path.
            assertTrue(MultiTypeHolder.prefixUrl("/proxy").endsWith(Proxy.getPort() + "/proxy"));
        } finally {
            if (holder.secondary != null) {
                ((LocalServer) holder.secondary).stop();
            }
            if (taken != null) {
                taken.close();
            }
            Proxy.set(appPort);
        }
    }
}

/*
 * Exercises small networking and utility helpers. NamedThreadFactory is checked for thread names
 * and the daemon flag. TextAppender is used three ways: as a Dns built on AsyncDns sources, as an
 * EventListener factory, and as a jsoup node visitor. The tests also cover RouteHelper's
 * forwarding to a RoutePlanner, SslHelper's default answers, and StreamUtils wrappers over stream,
 * sort, map and SNI calls. OkHttp types that cannot be built plainly are made with a dynamic
 * proxy, or allocated through Unsafe without running a constructor.
 */
package com.github.ralmelia.spider.merge.XS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.github.ralmelia.spider.merge.XS.adapter.SslHelper;
import com.github.ralmelia.spider.merge.XS.compat.StreamUtils;
import com.github.ralmelia.spider.merge.XS.decode.RouteHelper;
import com.github.ralmelia.spider.merge.XS.net.TextAppender;
import com.github.ralmelia.spider.merge.XS.o.EntryComparator;
import com.github.ralmelia.spider.merge.XS.thread.NamedThreadFactory;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.net.ssl.SNIHostName;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.AsyncDns;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.RoutePlanner;
import okhttp3.internal.platform.android.SocketAdapter;

import org.jsoup.Jsoup;
import org.jsoup.select.NodeTraversor;
import org.junit.Test;

import sun.misc.Unsafe;

public class HttpTlsHelpersTest {
    @Test
    public void namedThreadFactoryNamesThreadsAndSetsTheDaemonFlag() throws Exception {
        boolean[] ran = {false};
        // The name is given as is, with no counter appended, and the second argument sets the
        // daemon flag.
        Thread daemon = new NamedThreadFactory("spider worker", true).newThread(() -> ran[0] = true);
        assertEquals("spider worker", daemon.getName());
        assertTrue(daemon.isDaemon());
        daemon.start();
        daemon.join();
        assertTrue(ran[0]);
        assertFalse(new NamedThreadFactory("other", false).newThread(() -> { }).isDaemon());
    }

    /**
     * With no addresses the source fails at once on the calling thread; otherwise it answers on a
     * new thread, so lookup has to wait for callbacks that arrive asynchronously.
     */
    private static AsyncDns answering(InetAddress... addresses) {
        return (host, callback) -> {
            if (addresses.length == 0) callback.onFailure(host, new IOException("no answer"));
            else new Thread(() -> callback.onResponse(host, Arrays.asList(addresses))).start();
        };
    }

    @Test
    public void textAppenderServesAsDnsListenerFactoryAndTextGatherer() throws Exception {
        InetAddress a = InetAddress.getByAddress("h", new byte[]{127, 0, 0, 1});
        InetAddress b = InetAddress.getByAddress("h", new byte[]{127, 0, 0, 2});
        // Answers from all sources are merged in source order and the failing one is skipped: a, a
        // failure, then b gives [a, b].
        TextAppender dns = new TextAppender(new AsyncDns[]{answering(a), answering(), answering(b)});
        assertEquals(Arrays.asList(a, b), dns.lookup("h"));
        TextAppender none = new TextAppender(new AsyncDns[]{answering()});
        // When every source fails, lookup throws UnknownHostException and the source's IOException
        // becomes its cause.
        assertEquals("no answer", assertThrows(UnknownHostException.class, () -> none.lookup("h")).getCause().getMessage());

        EventListener listener = new EventListener() { };
        okhttp3.Call call = new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1/").build());
        // create ignores the call and hands back the listener it was built with.
        assertSame(listener, new TextAppender(listener).create(call));

        StringBuilder text = new StringBuilder();
        // The visitor gathers text, comment and script data but not attribute values or tag names,
        // giving "Hi therenotevar x;".
        NodeTraversor.traverse(new TextAppender(text),
                Jsoup.parse("<p title=t>Hi <b>there</b><!--note--></p><script>var x;</script>"));
        assertEquals("Hi therenotevar x;", text.toString());
    }

    @Test
    public void routeHelperLeavesOutTheConnectionWhenFlagged() throws Exception {
        List<Object> asked = new ArrayList<>();
        // The proxy records the first argument of each planner call and always answers true.
        RoutePlanner planner = (RoutePlanner) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{RoutePlanner.class},
                (proxy, method, args) -> {
                    asked.add(args[0]);
                    return true;
                });
        Field field = Unsafe.class.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        // allocateInstance yields a RealConnection without running its constructor, so the test
        // needs no pool, route or socket.
        RealConnection connection = (RealConnection) ((Unsafe) field.get(null)).allocateInstance(RealConnection.class);
        assertTrue(RouteHelper.hasNextRoute(planner, connection, 0, null));
        assertTrue(RouteHelper.hasNextRoute(planner, connection, 1, null));
        // With flag 0 the planner is asked about the connection; with flag 1 it is asked about
        // null instead.
        assertEquals(Arrays.asList(connection, null), asked);
        // A non-null last argument throws before the planner is asked, which is why the recorded
        // calls stay at two.
        assertThrows(UnsupportedOperationException.class, () -> RouteHelper.hasNextRoute(planner, connection, 1, "extra"));
        assertEquals(2, asked.size());
    }

    @Test
    public void sslHelperDefaultsMatchNothingAndGiveNoTrustManager() {
        // An adapter that overrides nothing, so only the interface's default methods answer.
        SocketAdapter adapter = new SocketAdapter() { };
        SSLSocketFactory factory = (SSLSocketFactory) SSLSocketFactory.getDefault();
        assertFalse(SslHelper.isSupported(adapter, factory));
        assertNull(SslHelper.trustManager(adapter, factory));
        // A null factory is rejected with NullPointerException rather than a default answer.
        assertThrows(NullPointerException.class, () -> SslHelper.isSupported(adapter, null));
        assertThrows(NullPointerException.class, () -> SslHelper.trustManager(adapter, null));
    }

    @Test
    public void streamUtilsOutlinesDoWhatTheirApisDo() {
        List<Integer> numbers = Arrays.asList(3, 1, 2);
        Function<Integer, Integer> twice = x -> x * 2;
        // Doubling 3, 1, 2 gives 6, 2, 4, and filtering for values above 2 keeps 6 and 4 in their
        // order.
        Object doubledOverTwo = StreamUtils.collectStream(StreamUtils.filterStream(
                StreamUtils.mapAll(StreamUtils.streamOfList(numbers), twice), x -> (Integer) x > 2), StreamUtils.toList());
        assertEquals(Arrays.asList(6, 4), doubledOverTwo);
        // The iterator is wrapped as a spliterator and then as a stream, and collectingAndThen
        // turns the collected list into its size, 3.
        Object viaIterator = StreamUtils.collectStream(StreamUtils.streamOfSpliterator(
                StreamUtils.spliteratorOf(numbers.iterator())), StreamUtils.collectingAndThen(StreamUtils.toList(), l -> ((List) l).size()));
        assertEquals(3, viaIterator);

        ArrayList<String> words = new ArrayList<>(Arrays.asList("bb", "a", "ccc", "dd"));
        StreamUtils.sortList(words, new EntryComparator(1));
        // The expected result orders strings from longest to shortest and keeps "bb" before "dd"
        // as in the input.
        assertEquals(Arrays.asList("ccc", "bb", "dd", "a"), words);
        StreamUtils.sortWith(words, StreamUtils.comparingInt(s -> ((String) s).charAt(0)));
        assertEquals(Arrays.asList("a", "bb", "ccc", "dd"), words);

        Map<String, Object> map = new HashMap<>();
        // The first call inserts a new value under "k", and later calls return the stored value
        // rather than making another.
        Object made = StreamUtils.computeIfAbsentDefault(map, "k");
        assertSame(made, StreamUtils.computeIfAbsentDefault(map, "k"));
        assertEquals(Collections.singletonMap("k", made), map);

        SNIHostName sni = new SNIHostName("example.org");
        assertTrue(StreamUtils.isSniHostName(sni));
        // Only an SNIHostName instance counts; a plain String with the same name does not.
        assertFalse(StreamUtils.isSniHostName("example.org"));
        assertEquals("example.org", StreamUtils.getAsciiName(StreamUtils.asSniHostName(sni)));
    }
}

/*
 * Checks each kind number of FactoryDispatcher against the operation it serves: apply,
 * createParsers, construct, dispatch and get. Each case builds a dispatcher for one kind and
 * asserts on the type, fields or call order of the result, so a renumbered kind fails here.
 */
package app.collect;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.codec.CodecRegistry;
import app.container.ContainerParser;
import app.events.EventListener;
import app.events.EventSource;
import app.extract.Parser;
import app.stream.StreamParser;
import app.transport.FrameParser;
import app.transport.HeaderParser;
import app.transport.PacketParser;
import app.transport.SyncParser;
import app.transport.TransportParser;

import com.google.common.collect.ImmutableList;
import com.google.gson.internal.LinkedTreeMap;

import org.junit.Test;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public class FactoryDispatcherTest {

    @Test
    public void kindsBuildParsersAndCollectionsAndDispatch() {
        // Kind 0 apply returns a one-element list that holds the Holder's third argument.
        assertEquals(ImmutableList.of(4), new FactoryDispatcher(0).apply(new Holder(null, null, 4)));

        // Each pair gives a kind and the one parser class createParsers must return for it; kind 0
        // also yields a TransportParser.
        Object[][] parsers = {{1, ContainerParser.class}, {4, StreamParser.class}, {12, FrameParser.class}, {13, SyncParser.class},
                {14, HeaderParser.class}, {15, PacketParser.class}, {0, TransportParser.class}};
        for (Object[] row : parsers) {
            Parser[] made = new FactoryDispatcher((Integer) row[0]).createParsers();
            assertEquals(1, made.length);
            assertSame(row[1], made[0].getClass());
        }
        TransportParser ts = (TransportParser) new FactoryDispatcher(3).createParsers()[0];
        // Kind 3 builds a TransportParser with its own settings: mode 1, flags 1, searchBytes
        // 112800 and a first sample timestamp of zero.
        assertEquals(asList(1, 1, 112800, 0L), asList(ts.mode, ts.flags, ts.searchBytes, ts.timeOffset.firstSampleTimestampUs));
        assertSame(CodecRegistry.DEFAULT, ts.codecs);
        assertTrue(ts.payloadFactory.formats.isEmpty());

        // Kinds 18 to 26 map in order onto these classes, so kind 18 is TreeSet and kind 26 is
        // LinkedTreeMap.
        Class[] collections = {TreeSet.class, LinkedHashSet.class, ArrayDeque.class, ArrayList.class, ConcurrentSkipListMap.class,
                ConcurrentHashMap.class, TreeMap.class, LinkedHashMap.class, LinkedTreeMap.class};
        for (int kind = 18; kind <= 26; kind++) {
            FactoryDispatcher dispatcher = new FactoryDispatcher(kind);
            assertSame(collections[kind - 18], dispatcher.construct().getClass());
            // construct must return a new object on every call, never a cached one.
            assertNotSame(dispatcher.construct(), dispatcher.construct());
        }

        List<String> calls = new ArrayList<>();
        EventSource source = new EventSource() {
        };
        EventListener listener = new EventListener() {
            public void onAttach(EventSource s) {
                calls.add("attach" + (s == source));
            }

            public void onDetach(EventSource s) {
                calls.add("detach" + (s == source));
            }

            public void onUpdate(EventSource s) {
                calls.add("update" + (s == source));
            }

            public void onStart() {
                calls.add("start");
            }

            public void onStop() {
                calls.add("stop");
            }
        };
        // Kinds 5 to 9 each forward to one listener callback, in the order attach, detach, update,
        // start, stop, and pass the given source to the first three.
        for (int kind = 5; kind <= 9; kind++) {
            new FactoryDispatcher(kind).dispatch(listener, source);
        }
        assertEquals(asList("attachtrue", "detachtrue", "updatetrue", "start", "stop"), calls);

        // Kind 0 get returns a new, empty HashMap every time.
        FactoryDispatcher maps = new FactoryDispatcher(0);
        Map first = maps.get();
        assertTrue(first instanceof HashMap && first.isEmpty());
        assertNotSame(first, maps.get());
    }
}

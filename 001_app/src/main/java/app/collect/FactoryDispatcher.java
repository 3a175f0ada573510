/*
 * One class whose final int kind selects behaviour in several unrelated factory and callback
 * interfaces. createParsers returns a one-element parser array, construct returns a new empty
 * collection or map, and dispatch calls one listener callback, each chosen by a switch on kind.
 * apply, get and release ignore kind. Any kind is accepted, so a value that no switch names gets
 * that method's default branch. The static helpers pass timed reads and writes straight to an
 * AsynchronousSocketChannel.
 */
package app.collect;

import app.codec.CodecRegistry;
import app.container.ContainerParser;
import app.events.EventDispatch;
import app.events.EventListener;
import app.events.EventSource;
import app.extract.Parser;
import app.extract.ParserFactory;
import app.loading.LoadTask;
import app.payload.PayloadFactory;
import app.playback.Releasable;
import app.stream.StreamParser;
import app.time.TimeOffset;
import app.transport.FrameParser;
import app.transport.HeaderParser;
import app.transport.PacketParser;
import app.transport.SyncParser;
import app.transport.TransportParser;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;
import com.whl.quickjs.wrapper.MapCreator;

import java.nio.ByteBuffer;
import java.nio.channels.AsynchronousSocketChannel;
import java.nio.channels.CompletionHandler;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.TimeUnit;

public final class FactoryDispatcher implements Function, ParserFactory, EventDispatch, Releasable, LoadTask, ObjectConstructor, MapCreator {
	// Selects which variant each factory method produces.
	public final int kind;

    /**
     * Stores kind without checking it, so any int is accepted.
     */
    public FactoryDispatcher(int kind) {
		this.kind = kind;
	}

    /**
     * The channel's timed write (and below, read), handing the result to the CompletionHandler.
     */
    public static void writeChannel(AsynchronousSocketChannel channel, ByteBuffer buffer, long timeout, TimeUnit unit, Object attachment, CompletionHandler handler) {
		// Returns at once; the handler's completed or failed callback runs later and fails with
		// InterruptedByTimeoutException if the timeout elapses first.
		channel.write(buffer, timeout, unit, attachment, handler);
	}

    public static void readChannel(AsynchronousSocketChannel channel, ByteBuffer buffer, long timeout, TimeUnit unit, Object attachment, CompletionHandler handler) {
		channel.read(buffer, timeout, unit, attachment, handler);
	}

	/**
	 * A non-Holder argument throws ClassCastException, and a null value makes ImmutableList.of
	 * throw NullPointerException.
	 */
	@Override
	public Object apply(Object obj) {
		// Wraps the holder's value in a single-element ImmutableList.
		return ImmutableList.of(((Holder) obj).value);
	}

	@Override
	public Parser[] createParsers() {
		// Only kinds 1, 4 and 12 to 15 name a parser; any other kind, for example 2 or 18, builds
		// the TransportParser below.
		switch (this.kind) {
			case 1:
				return new Parser[]{new ContainerParser()};
			case 4:
				return new Parser[]{new StreamParser()};
			case 12:
				return new Parser[]{new FrameParser()};
			case 13:
				return new Parser[]{new SyncParser()};
			case 14:
				return new Parser[]{new HeaderParser(0)};
			case 15:
				return new Parser[]{new PacketParser()};
			default:
				// A new TimeOffset and PayloadFactory are built on each call, so parsers from
				// separate calls share neither object.
				TimeOffset timeOffset = new TimeOffset(0L);
				final PayloadFactory payloadFactory = new PayloadFactory(0, ImmutableMap.of());
				return new Parser[]{new TransportParser(1, 1, CodecRegistry.DEFAULT, timeOffset, payloadFactory, 112800)};
		}
	}

	@Override
	public Object construct() {
		// Kinds 18 to 25 pick a specific type and every other kind yields a LinkedTreeMap. The
		// TreeSet, TreeMap and ConcurrentSkipListMap use natural ordering, so their elements or
		// keys must be mutually Comparable. ConcurrentHashMap rejects null keys and values.
		switch (this.kind) {
			case 18:
				return new TreeSet();
			case 19:
				return new LinkedHashSet();
			case 20:
				return new ArrayDeque();
			case 21:
				return new ArrayList();
			case 22:
				return new ConcurrentSkipListMap();
			case 23:
				return new ConcurrentHashMap();
			case 24:
				return new TreeMap();
			case 25:
				return new LinkedHashMap();
			default:
				return new LinkedTreeMap();
		}
	}

	@Override
	public void dispatch(EventListener listener, EventSource source) {
		// Kinds 5 to 7 pass the source to the listener, and kind 8 calls onStart. Any other kind,
		// for example 0 or 3, calls onStop.
		switch (this.kind) {
			case 5:
				listener.onAttach(source);
				break;
			case 6:
				listener.onDetach(source);
				break;
			case 7:
				listener.onUpdate(source);
				break;
			case 8:
				listener.onStart();
				break;
			default:
				listener.onStop();
				break;
		}
	}

	/**
	 * Ignores kind and returns a new mutable HashMap on every call.
	 */
	@Override
	public Map get() {
		return new HashMap();
	}

	/**
	 * Has no body, so repeated calls have no effect.
	 */
	@Override
	public void release() {
	}
}

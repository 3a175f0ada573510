/*
 * Holds two untyped slots, primary and secondary, whose meaning depends on the type code chosen by
 * the constructor, and reuses them for many small jobs. The jobs include a keyed JSON object
 * builder over a stack, a synchronized linked queue, an atomic-file opener with a backup, a local
 * server started on the first free port, and a lazily loaded extractor constructor. Other jobs are
 * a permission-request builder, a constraint-set XML reader, and adapters that forward barcode
 * points and bitmap encoding to wrapped objects. Each method casts the slots to the types its own
 * constructor stored, so calling a method on a holder built for another type fails with
 * ClassCastException.
 */
package innertube.parse;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaCodec;
import android.opengl.EGL14;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.Xml;

import androidx.fragment.app.Fragment;

import com.github.ralmelia.Proxy;
import com.grack.nanojson.JsonWriterException;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

import i6.k_2;

import j2.f0_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import k6.b0_2;

import l1.q_2;

import l5.h0_2;

import n2.e1_2;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import r1.h;
import r1.m_2;
import r1.u_2;

import r6.a0_2;
import r6.o_2;

import server.LocalServer;

import strings.SqlStrings;

import v2.n_2;

import x.i;

/**
 * The interface methods c, f, j, k, l, n and o each assume a different slot layout, so a single
 * instance only honours the ones matching its type.
 */
public class MultiTypeHolder implements pa.a_2, r1.g_2, k_2, o_2 {
    /**
     * Type code fixed at construction; the constructor switch and toString branch on it, and it
     * decides what the two slots hold.
     */
    public final int type;
    public Object primary;
    public Object secondary;

    /**
     * Leaves both slots null; the flag parameter is never read and only gives this overload a
     * distinct signature.
     */
    public MultiTypeHolder(int type, boolean unused) {
        this.type = type;
    }

    public MultiTypeHolder(int kind) {
        this.type = kind;
        // Kinds 28, 29, 21 and 23 pre-fill the slots; any other kind, for example 5, gets an empty
        // HashMap in primary and a null secondary, which is the layout getMap expects.
        switch (kind) {
            case 28:
                primary = new y5.b_2();
                secondary = null;
                return;
            case 29:
                primary = new AtomicReference<>();
                secondary = new p.e_2(0);
                return;
            case 21:
                primary = EGL14.EGL_NO_CONTEXT;
                secondary = new ArrayList();
                return;
            case 23:
                primary = new Rect();
                secondary = new Rect();
                return;
            default:
                primary = new HashMap();
                return;
        }
    }

    public MultiTypeHolder(Object obj, int type) {
        this.type = type;
        secondary = obj;
    }

    public MultiTypeHolder(Object obj, Object secondaryObj, int type) {
        this.type = type;
        primary = obj;
        secondary = secondaryObj;
    }

    public MultiTypeHolder(h0_2 value) {
        this.type = 28;
        primary = new y5.b_2();
        secondary = value;
    }

    public MultiTypeHolder(DecoratedBarcodeView barcodeView, pa.a_2 callback) {
        this.type = 4;
        secondary = barcodeView;
        primary = callback;
    }

    public MultiTypeHolder(File baseName) {
        this.type = 1;
        primary = baseName;
        // Backup path is the base path plus ".bak", so "state.xml" pairs with "state.xml.bak";
        // openAtomicFile relies on this pairing.
        secondary = new File(baseName.getPath() + ".bak");
    }

    public MultiTypeHolder(Context context, u_2 baseFactory) {
        this.type = 7;
        // Stores the application context rather than the passed one, so the holder does not keep
        // an activity-level context alive.
        primary = context.getApplicationContext();
        Objects.requireNonNull(baseFactory);
        secondary = baseFactory;
    }

    public MultiTypeHolder(q_2 flags, SparseArray eventTimes) {
        this.type = 27;
        primary = flags;
        SparseBooleanArray flagArray = flags.a;
        // Copies only the entries of eventTimes whose keys appear in the flag set, in the flag
        // set's own order; a flag with no matching entry makes requireNonNull throw.
        SparseArray events = new SparseArray<>(flagArray.size());
        for (int index = 0; index < flagArray.size(); index++) {
            int flag = flags.a(index);
            y1.a_2 eventTime = (y1.a_2) eventTimes.get(flag);
            Objects.requireNonNull(eventTime);
            events.append(flag, eventTime);
        }
        secondary = events;
    }

    public MultiTypeHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.type = 16;
        primary = cryptoInfo;
        secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public MultiTypeHolder(u0.a_2 constructorSupplier) {
        this.type = 17;
        primary = constructorSupplier;
        secondary = new AtomicBoolean(false);
    }

    // Local proxy address built from the proxy's current port, followed by the given path.
    public static String prefixUrl(String url) {
        // The host part is assembled by concatenating decoded pieces with the port read from Proxy
        // at call time, so the result follows whatever port startServer last recorded.
        String address = SqlStrings.decode("", "") + SqlStrings.decode("", "")
                + SqlStrings.decode("", "") + Proxy.getPort();
        return address + url;
    }

    /**
     * Builds a type-22 holder pairing a copy of the names with an okio Options table of their
     * JSON-quoted UTF-8 forms, for matching names against raw bytes.
     */
    public static MultiTypeHolder createOptions(String... strings) {
        try {
            ByteString[] byteStrings = new ByteString[strings.length];
            Buffer buffer = new Buffer();
            for (int index = 0; index < strings.length; ++index) {
                String value = strings[index];
                String[] replacements = w5.b_2.o;
                // Each name is written in double quotes with escapes from the w5.b_2.o table for
                // chars below 0x80 and for U+2028 and U+2029; unescaped runs are copied in bulk
                // between replacements.
                buffer.writeByte(34);
                int length = value.length();
                int last = 0;
                for (int pos = 0; pos < length; ++pos) {
                    char charAt = value.charAt(pos);
                    String replacement = charAt < '\u0080' ? replacements[charAt] : charAt == '\u2028' ? "\\u2028" : charAt == '\u2029' ? "\\u2029" : null;
                    if (replacement != null) {
                        if (last < pos) {
                            buffer.writeUtf8(value, last, pos);
                        }
                        buffer.writeUtf8(replacement);
                        last = pos + 1;
                    }
                }
                if (last < length) {
                    buffer.writeUtf8(value, last, length);
                }
                buffer.writeByte(34);
                // Drops the leading quote so the stored bytes are the escaped text plus the
                // closing quote; for the name a, the buffer holds "a" and the stored entry is a".
                buffer.readByte();
                byteStrings[index] = buffer.readByteString();
            }
            return new MultiTypeHolder((String[]) strings.clone(), Options.of(byteStrings), 22);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public void clear() {
        primary = null;
        secondary = null;
    }

    public boolean getFlag(int flag) {
        // A flag that was never set reads as false, the SparseBooleanArray default.
        return ((q_2) primary).a.get(flag);
    }

    @Override
    public h c() {
        // Wraps whatever the stored factory produces in an m_2 bound to the application context.
        return new m_2((Context) primary, ((r1.g_2) secondary).c());
    }

    public void pop() {
        Stack stack = (Stack) primary;
        // The bottom element is the root container, so at least one element must remain; closing
        // past the root is rejected.
        if (stack.size() == 1) {
            throw new JsonWriterException("Cannot end the root object or array");
        }
        stack.pop();
    }

    /**
     * Appends to a singly linked queue: primary is the head, secondary the tail, and field c of a
     * node links to the next node.
     */
    public synchronized void enqueue(td.h node) {
        td.h tail = (td.h) secondary;
        if (tail != null) {
            tail.c = node;
            secondary = node;
        } else if (primary == null) {
            secondary = node;
            primary = node;
        } else {
            throw new IllegalStateException("Head present, but no tail");
        }
        // Wakes any threads waiting on this holder's monitor for a new node.
        notifyAll();
    }

    @Override
    public int f(i6.h options) {
        return 2;
    }

    public n_2 newExtractor(Object... args) {
        Constructor constructor = null;
        // Locks on the AtomicBoolean so only one thread at a time looks up the constructor or
        // marks the extension as unavailable.
        synchronized ((AtomicBoolean) secondary) {
            if (!((AtomicBoolean) secondary).get()) {
                try {
                    // The constructor is fetched again on every call while the flag is false; only
                    // a ClassNotFoundException sets the flag, and from then on every call returns
                    // null without another lookup.
                    constructor = ((u0.a_2) primary).h();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) secondary).set(true);
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            // The args are passed straight to the constructor, so their count and types must match
            // the one returned by h().
            return (n_2) constructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    public synchronized Map getMap() {
        // The first call caches an unmodifiable copy of the HashMap in primary; later changes to
        // primary are not seen through getMap.
        if (secondary == null) {
            secondary = Collections.unmodifiableMap(new HashMap((HashMap) primary));
        }
        return (Map) secondary;
    }

    @Override
    public boolean j(Object source, File file, i6.h options) {
        b0_2 resource = (b0_2) source;
        // The resource must hold a BitmapDrawable; its bitmap and the pool are wrapped in an
        // r6.c_2 and the encoding is delegated to the stored r6.b_2.
        Bitmap bitmap = ((BitmapDrawable) resource.get()).getBitmap();
        l6.a_2 pool = (l6.a_2) primary;
        return ((r6.b_2) secondary).j(new r6.c_2(bitmap, pool), file, options);
    }

    @Override
    public void k(List points) {
        // Each point is added to the viewfinder's list only while it holds fewer than 20, so the
        // list stops growing at 20 entries; the full list is still forwarded to the primary
        // callback afterwards.
        for (ResultPoint p : (List<ResultPoint>) points) {
            ViewfinderView viewfinder = ((DecoratedBarcodeView) secondary).l;
            if (viewfinder.q.size() < 20) {
                viewfinder.q.add(p);
            }
        }
        ((pa.a_2) primary).k(points);
    }

    @Override
    public void l() {
        a0_2 resourceRecycler = (a0_2) primary;
        synchronized (resourceRecycler) {
            // Sets field m to the length of array i while holding the recycler's own lock.
            resourceRecycler.m = resourceRecycler.i.length;
        }
    }

    public Object current(y5.b_2 state) {
        // Returns the secondary slot whatever state is passed in.
        return secondary;
    }

    @Override
    public void n(pa.b_2 listener) {
        ((pa.a_2) primary).n(listener);
    }

    @Override
    public void o(Bitmap thumbBitmap, l6.a_2 pool) {
        // Checks for an IOException recorded in field l of the stored result; when one is present,
        // a non-null bitmap is first handed to pool.e and the error is then thrown.
        d7.f_2 result = (d7.f_2) secondary;
        try {
            IOException error = result.l;
            if (error != null) {
                if (thumbBitmap != null) {
                    pool.e(thumbBitmap);
                }
                throw error;
            }
        } catch (Throwable t) {
            // Goes through rethrow so that a checked IOException can leave a method that declares
            // no exceptions.
            throw rethrow(t);
        }
    }

    public Object updateValues(float a, float b, Object c, Object d, float e, float f, float g) {
        // Writes all seven values into the shared y5.b_2 in primary, so each call overwrites the
        // previous values.
        y5.b_2 state = (y5.b_2) primary;
        state.a = a;
        state.b = b;
        state.c = c;
        state.d = d;
        state.e = e;
        state.f = f;
        state.g = g;
        return current(state);
    }

    public void startObject(String key) {
        JsonObject map = new JsonObject();
        // Adds the new object under the key in the current object first and only then pushes it,
        // so later putValue calls write into the new object until pop.
        putValue(map, key);
        ((Stack) primary).push(map);
    }

    public void loadConstraints(Context context, XmlPullParser xmlParser) {
        x.n_2 store = new x.n_2();
        int attrCount = xmlParser.getAttributeCount();
        int id = -1;
        // Only the first attribute named id is handled: the whole constraint set is read for it
        // and the method then returns, and without an id attribute nothing is stored.
        for (int index = 0; index < attrCount; ++index) {
            String attrName = xmlParser.getAttributeName(index);
            String attrValue = xmlParser.getAttributeValue(index);
            if (attrName != null && attrValue != null && "id".equals(attrName)) {
                // A value with a slash, such as "@+id/title", is resolved by the name after the
                // slash; a value without one, such as "@12", skips the lookup and parses the text
                // after its first character, giving 12.
                if (attrValue.contains("/")) {
                    id = context.getResources().getIdentifier(attrValue.substring(attrValue.indexOf(47) + 1), "id", context.getPackageName());
                } else {
                    id = -1;
                }
                if (id == -1) {
                    if (attrValue.length() > 1) {
                        id = Integer.parseInt(attrValue.substring(1));
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id");
                    }
                }
                // Reads tags until the end of the document or a closing constraintset tag; parse
                // errors are only printed, and whatever was gathered is still put into the
                // SparseArray under the id.
                try {
                    i constraint = null;
                    int eventType = xmlParser.getEventType();
                    parsing:
                    for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xmlParser.next()) {
                        switch (eventType) {
                            case XmlPullParser.START_DOCUMENT:
                                xmlParser.getName();
                                continue;
                            case XmlPullParser.START_TAG:
                                String name = xmlParser.getName();
                                switch (name) {
                                    case "ConstraintOverride":
                                        // An opening Constraint, ConstraintOverride, Guideline or
                                        // Barrier tag starts a new current constraint; Guideline
                                        // and Barrier also set a marker field on its layout part.
                                        constraint = x.n_2.d(context, Xml.asAttributeSet(xmlParser), true);
                                        continue;
                                    case "Guideline":
                                        constraint = x.n_2.d(context, Xml.asAttributeSet(xmlParser), false);
                                        constraint.d.a = true;
                                        continue;
                                    case "Barrier":
                                        constraint = x.n_2.d(context, Xml.asAttributeSet(xmlParser), false);
                                        constraint.d.g0 = 1;
                                        continue;
                                    case "Constraint":
                                        constraint = x.n_2.d(context, Xml.asAttributeSet(xmlParser), false);
                                        continue;
                                    case "PropertySet":
                                        // Child tags such as PropertySet, Layout, Transform,
                                        // CustomAttribute or Motion fill the current constraint
                                        // and throw with the parser line number if none is open.
                                        if (constraint != null) {
                                            constraint.b.a(context, Xml.asAttributeSet(xmlParser));
                                            break;
                                        } else {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + xmlParser.getLineNumber());
                                        }
                                    case "Layout":
                                        if (constraint != null) {
                                            constraint.d.a(context, Xml.asAttributeSet(xmlParser));
                                            break;
                                        } else {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + xmlParser.getLineNumber());
                                        }
                                    case "Transform":
                                        if (constraint != null) {
                                            constraint.e.a(context, Xml.asAttributeSet(xmlParser));
                                            break;
                                        } else {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + xmlParser.getLineNumber());
                                        }
                                    case "CustomAttribute":
                                    case "CustomMethod":
                                        if (constraint != null) {
                                            x.b_2.a(context, xmlParser, constraint.f);
                                            break;
                                        } else {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + xmlParser.getLineNumber());
                                        }
                                    case "Motion":
                                        if (constraint != null) {
                                            constraint.c.a(context, Xml.asAttributeSet(xmlParser));
                                            break;
                                        } else {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + xmlParser.getLineNumber());
                                        }
                                }
                                continue;
                            case XmlPullParser.END_TAG:
                                // Closing tags are compared in lower case, so "Constraint" and
                                // "constraint" both close the current entry and store it by its
                                // field a.
                                String endTag = xmlParser.getName().toLowerCase(Locale.ROOT);
                                switch (endTag) {
                                    case "constraint":
                                    case "constraintoverride":
                                    case "guideline":
                                        store.c.put(constraint.a, constraint);
                                        constraint = null;
                                        break;
                                    case "constraintset":
                                        break parsing;
                                }
                        }
                    }
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                ((SparseArray) secondary).put(id, store);
                return;
            }
        }
    }

    public f0_2 createPermissionRequest(String ...permissions) {

        // Split the requested permissions into normal and special ones
        List<String> requested = kotlin.collections.ArraysKt.asList(Arrays.copyOf(permissions, permissions.length));
        Fragment host = (Fragment) secondary;
        LinkedHashSet<String> normalSet = new LinkedHashSet<>();
        LinkedHashSet<String> dangers = new LinkedHashSet<>();
        int androidVersion = Build.VERSION.SDK_INT;
        a8.c_2 context = (a8.c_2) primary;
        // The target SDK comes from the stored context when there is one, otherwise from the host
        // fragment's context.
        int targetSdk = context != null ? context.getApplicationInfo().targetSdkVersion : host.requireContext().getApplicationInfo().targetSdkVersion;
        for (String perm : requested) {
            // Names found in the ta.a_2.a set go to the second set and all others to the first;
            // the version checks below can move a name back into the first set.
            if (ta.a_2.a.contains(perm)) {
                dangers.add(perm);
            } else {
                normalSet.add(perm);
            }
        }
        // On API 33+ with target 33+, the notification permission is requested like a normal one
        if (dangers.contains("android.permission.POST_NOTIFICATIONS") && androidVersion >= Build.VERSION_CODES.TIRAMISU && targetSdk >= Build.VERSION_CODES.TIRAMISU) {
            dangers.remove("android.permission.POST_NOTIFICATIONS");
            normalSet.add("android.permission.POST_NOTIFICATIONS");
        }
        // On API 29, or API 30 with target below 30, background location is requested like a normal one
        if (dangers.contains("android.permission.ACCESS_BACKGROUND_LOCATION") && (androidVersion == Build.VERSION_CODES.Q || androidVersion == Build.VERSION_CODES.R && targetSdk < Build.VERSION_CODES.R)) {
            dangers.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
            normalSet.add("android.permission.ACCESS_BACKGROUND_LOCATION");
        }

        f0_2 request = new f0_2();
        // Every output set starts empty; b takes the stored context, or the fragment's activity
        // when there is none.
        request.a = -1;
        request.f = new LinkedHashSet();
        request.g = new LinkedHashSet();
        request.h = new LinkedHashSet();
        request.i = new LinkedHashSet();
        request.j = new LinkedHashSet();
        request.k = new LinkedHashSet();
        if (context != null) {
            request.b = context;
        }
        if (context == null && host != null) {
            request.b = host.requireActivity();
        }
        request.c = host;
        request.d = normalSet;
        request.e = dangers;
        return request;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 3:
                // Type 3 prints its two slots as the lower and upper bounds.
                return "Bounds{lower=" + ((f0.e_2) primary) + " upper=" + ((f0.e_2) secondary) + "}";
            case 12:
                s.f_2 matrix = (s.f_2) primary;
                String ret = "[ ";
                if (matrix != null) {
                    String tmp = ret;
                    // Type 12 lists the first nine entries of the r array, then appends the
                    // object's own string form.
                    for (int i = 0; i < 9; i++) {
                        tmp += ((s.f_2) primary).r[i] + " ";
                    }
                    ret = tmp;
                }
                return ret + "] " + ((s.f_2) primary);
            default:
                return super.toString();
        }
    }

    public synchronized td.h poll() {
        td.h head = (td.h) primary;
        // Moves the head to the next node; when that leaves the queue empty, the tail is cleared
        // too so enqueue sees both ends as null.
        if (head != null && (primary = head.c) == null) {
            secondary = null;
        }
        return head;
    }

    public synchronized void startServer() {
        // A server already running makes this a no-op.
        if (secondary != null) {
            return;
        }
        int port = 9978;
        // Try successive ports until a server can be started on one
        while (port < 9999) {
            try {
                // The server is started with the value 500 and the port is passed to Proxy.set
                // only after start succeeds, which is the port prefixUrl reads.
                secondary = new LocalServer(port);
                ((LocalServer) secondary).start(500);
                Proxy.set(port);
                return;
            } catch (Throwable ignored) {
                secondary = null;
                port++;
            }
        }
    }

    public o1.a_2 openAtomicFile() throws IOException {
        File baseName = (File) primary;
        // If the base file exists and there is no backup yet, the base is renamed to the backup;
        // if a backup already exists it is kept and the base is deleted instead.
        if (baseName.exists()) {
            File backup = (File) secondary;
            if (!backup.exists()) {
                if (!baseName.renameTo(backup)) {
                    o1.b_2.O("AtomicFile", "Couldn't rename file " + baseName + " to backup file " + backup);
                }
            } else {
                baseName.delete();
            }
        }
        try {
            return new o1.a_2(baseName);
        } catch (FileNotFoundException e) {
            // A missing parent directory is created and the open retried once; when mkdirs returns
            // false, including when the directory already exists, the original error is wrapped
            // and thrown.
            File parent = baseName.getParentFile();
            if (parent != null) {
                if (parent.mkdirs()) {
                    try {
                        return new o1.a_2(baseName);
                    } catch (FileNotFoundException ex) {
                        throw new IOException("Couldn't create " + baseName, ex);
                    }
                }
            }
            throw new IOException("Couldn't create " + baseName, e);
        }
    }

    public v2.f0_2 getTrackOutput(int trackId) {
        // The primary int array and the secondary output array are parallel, so the index of the
        // matching track type picks the output.
        for (int i = 0; i < ((int[]) primary).length; i++) {
            if (trackId == ((int[]) primary)[i]) {
                return ((e1_2[]) secondary)[i];
            }
        }
        o1.b_2.w("BaseMediaChunkOutput", "Unmatched track of type: " + trackId);
        // An unknown type is logged and gets a new v2.m_2 instead of a null.
        return new v2.m_2();
    }

    public void putValue(Object value, String key) {
        JsonObject map;
        try {
            // The top of the stack must be an object; an array on top is reported as a
            // JsonWriterException, and an empty stack throws EmptyStackException from peek.
            map = (JsonObject) ((Stack) primary).peek();
        } catch (ClassCastException e) {
            throw new JsonWriterException("Attempted to write a keyed value to a JsonArray");
        }
        map.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        // Autoboxes the flag and stores it like any other value.
        putValue(value, key);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

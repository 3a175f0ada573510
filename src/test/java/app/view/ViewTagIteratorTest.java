/*
 * Exercises ViewTagIterator through Tags, a subclass that records its calls, in two roles that
 * share the same fields. In one it writes a tag to a view, where lastReturned decides between the
 * writeTag override and storing on the view with a DelegateAdapter. In the other it walks an
 * EntryTable or reads a ByteBuffer. Fields are set directly, so each step states the values it
 * relies on.
 */
package app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.compat.DelegateAdapter;
import app.value.Utf8;

import db.EntryTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Objects;

@RunWith(RobolectricTestRunner.class)
public class ViewTagIteratorTest {

    /**
     * readTag always gives null, and areTagsEqual answers true when the two values differ and
     * records the current value it was handed, so the test can see what was compared.
     */
    static class Tags extends ViewTagIterator {
        final List<Object> seen = new ArrayList<>();

        @Override
        public void writeTag(View view, Object value) {
            seen.add("write " + value);
        }

        @Override
        public Object readTag(View view) {
            return null;
        }

        @Override
        public boolean areTagsEqual(Object current, Object value) {
            seen.add(current);
            return !Objects.equals(current, value);
        }
    }

    @Test
    public void writesTagsThroughTheDelegate() {
        int key = com.klm.mb.R.id.down;
        View view = new View(RuntimeEnvironment.getApplication());
        Tags tags = new Tags();
        assertNotNull(Utf8.instance);
        tags.index = key;
        tags.collection = String.class;
        // With lastReturned at 0 the value goes only to writeTag, and the view itself gets no tag.
        tags.lastReturned = 0;
        tags.setTag(view, "a");
        assertEquals(Arrays.asList("write a"), tags.seen);
        assertNull(view.getTag(key));

        // A large lastReturned switches to storing on the view: the tag becomes a, the compared
        // current value is null although the view held 5, and a DelegateAdapter is installed.
        tags.lastReturned = 10_000;
        view.setTag(key, 5);
        tags.setTag(view, "a");
        assertEquals("a", view.getTag(key));
        assertNull(tags.seen.get(1));
        DelegateAdapter adapter = (DelegateAdapter) view.getAccessibilityDelegate();
        tags.setTag(view, "b");
        assertEquals("b", view.getTag(key));
        assertSame(adapter.compat, ((DelegateAdapter) view.getAccessibilityDelegate()).compat);
        view.setAccessibilityDelegate(null);
        // Writing the same value again after the delegate was removed does not install another
        // one.
        tags.setTag(view, "b");
        assertNull(view.getAccessibilityDelegate());

        View other = new View(RuntimeEnvironment.getApplication());
        View.AccessibilityDelegate plain = new View.AccessibilityDelegate();
        other.setAccessibilityDelegate(plain);
        tags.setTag(other, "c");
        assertSame(plain, ((DelegateAdapter) other.getAccessibilityDelegate()).compat.original);
    }

    @Test
    public void iteratesTheMapAndReadsTableOffsets() {
        EntryTable table = new EntryTable(new Object[]{null, "k1", null, "k3"}, new Object[]{null, 1, null, 3});
        Tags iterator = new Tags();
        iterator.collection = table;
        iterator.expectedModCount = table.modCount;
        iterator.lastReturned = -1;
        // Slots 0 and 2 are null, so skipping moves from 0 to the first filled slot, 1, and later
        // from 2 to 3.
        iterator.skipRemoved();
        assertEquals(1, iterator.index);
        assertTrue(iterator.hasNext());
        assertThrows(IllegalStateException.class, iterator::remove);
        iterator.lastReturned = 1;
        iterator.index = 2;
        iterator.skipRemoved();
        assertEquals(3, iterator.index);
        // Removing slot 1 marks presence[1] as -1 and resets lastReturned. The comodification
        // check that follows passes, so remove keeps expectedModCount in step with the table.
        iterator.remove();
        assertEquals(-1, table.presence[1]);
        assertEquals(-1, iterator.lastReturned);
        iterator.checkForComodification();
        iterator.index = 4;
        assertFalse(iterator.hasNext());
        table.modCount++;
        assertThrows(ConcurrentModificationException.class, iterator::checkForComodification);

        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.putShort(4, (short) 12);
        Tags reader = new Tags();
        reader.collection = buffer;
        reader.lastReturned = 2;
        reader.expectedModCount = 4;
        // The 12 was written at byte 4, yet readShort(2) returns it, so the position read is
        // shifted from the argument; the call with 4 gives 0.
        assertEquals(12, reader.readShort(2));
        assertEquals(0, reader.readShort(4));
    }
}

/*
 * An abstract base whose four fields serve two roles. One role iterates an EntryTable, with a
 * modification-count check and removal of the last returned slot. The other sets a View tag,
 * comparing lastReturned with Build.VERSION.SDK_INT and using index as the tag key. collection is
 * cast to an EntryTable, a ByteBuffer or a Class depending on the method. Subclasses supply
 * writeTag, readTag and areTagsEqual.
 */
package app.view;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import app.compat.DelegateAdapter;
import app.compat.DelegateCompat;
import app.compat.ViewAccess;

import app.value.Utf8;

import db.EntryTable;

public abstract class ViewTagIterator {
	public int expectedModCount;
	public Object collection;
	public int index;
	public int lastReturned;

	/**
	 * Creates the shared Utf8 instance on the first construction that finds it null.
	 */
	public ViewTagIterator() {
		if (Utf8.instance == null) {
			Utf8.instance = new Utf8(1);
		}
	}

	/**
	 * Offsets at or beyond expectedModCount return 0. Other offsets read an absolute short, so
	 * lastReturned 8 with offset 2 reads position 10.
	 */
	public int readShort(int offset) {
		return offset < this.expectedModCount ? ((ByteBuffer)this.collection).getShort(this.lastReturned + offset) : 0;
	}

	public void checkForComodification() {
		if (((EntryTable)this.collection).modCount != this.expectedModCount) {
			throw new ConcurrentModificationException();
		}
	}

	// Advances past slots whose presence marker is negative.
	public void skipRemoved() {
		while (this.index < ((EntryTable)this.collection).length && ((EntryTable)this.collection).presence[this.index] < 0) {
			this.index++;
		}
	}

	public abstract void writeTag(View view, Object value);

	public abstract Object readTag(View view);

	public abstract boolean areTagsEqual(Object current, Object value);

	/**
	 * At or above level lastReturned the subclass writes the tag. Otherwise the tag under key
	 * index is kept only if it is an instance of the Class in collection. When areTagsEqual is
	 * true, the view gets a DelegateCompat: the one held by a DelegateAdapter, a wrapper of
	 * another delegate, or a new one. The tag is then set and state change notified.
	 */
	public void setTag(View view, Object value) {
		if (Build.VERSION.SDK_INT >= this.lastReturned) {
			this.writeTag(view, value);
		} else {
			Object tag;
			if (Build.VERSION.SDK_INT >= this.lastReturned) {
				tag = this.readTag(view);
			} else {
				tag = view.getTag(this.index);
				if (!((Class<?>) this.collection).isInstance(tag)) {
					tag = null;
				}
			}

			if (this.areTagsEqual(tag, value)) {
				View.AccessibilityDelegate delegate = ViewAccess.getDelegate(view);
				DelegateCompat delegateCompat;
				if (delegate == null) {
					delegateCompat = null;
				} else if (delegate instanceof DelegateAdapter) {
					delegateCompat = ((DelegateAdapter)delegate).compat;
				} else {
					delegateCompat = new DelegateCompat(delegate);
				}

				ViewAccess.setDelegate(view, delegateCompat == null ? new DelegateCompat() : delegateCompat);
				view.setTag(this.index, value);
				ViewAccess.notifyStateChanged(view, this.expectedModCount);
			}
		}

	}

	public boolean hasNext() {
		return this.index < ((EntryTable)this.collection).length;
	}

	/**
	 * The comodification check runs first. lastReturned is then reset to -1, so a second remove
	 * without next throws IllegalStateException. expectedModCount is re-synced so this removal
	 * does not trip the next check.
	 */
	public void remove() {
		EntryTable collection = (EntryTable)this.collection;
		this.checkForComodification();
		if (this.lastReturned == -1) {
			throw new IllegalStateException("Call next() before removing element from the iterator.");
		} else {
			collection.checkMutable();
			collection.removeEntryAt(this.lastReturned);
			this.lastReturned = -1;
			this.expectedModCount = collection.modCount;
		}
	}

	/**
	 * Ignores its argument and skips the Utf8 setup done by the no-argument constructor.
	 */
	public ViewTagIterator(int variant) {
	}
}

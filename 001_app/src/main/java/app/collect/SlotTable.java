/*
 * Holds seven int fields and an owner list. The constructor assigns its arguments unchecked and
 * keeps the given offsets array itself, and it takes capacity before offsets, unlike the field
 * order.
 */
package app.collect;

import com.google.common.collect.ImmutableList;

public final class SlotTable {
	public final int count;
	public final int[] offsets;
	public final int capacity;
	public final int flags;
	public final int head;
	public final int tail;
	public final int size;
	public final ImmutableList owner;

    public SlotTable(int count, int capacity, int[] offsets, int flags, int head, int tail, int size, ImmutableList owner) {
		this.count = count;
		this.offsets = offsets;
		this.capacity = capacity;
		this.flags = flags;
		this.head = head;
		this.tail = tail;
		this.size = size;
		this.owner = owner;
	}
}

package app.core;

import java.util.Arrays;

/**
 * Growable array of non-null objects.
 */
public class ObjectBuffer
{
	public Object elements[];
	/** The number of elements it contains. */
	public int size = 0;
	/** When set, the array is copied before the next write. */
	public boolean shared = false;

	/** Constructs an empty buffer. */
	public ObjectBuffer() {
		elements = new Object[4];
	}

	public final ObjectBuffer add(Object p) {
		if (p == null) throw new NullPointerException();
		final int minCapacity = size + 1;
		Object oldData[] = elements;
		final int oldCapacity = oldData.length;
		if (oldCapacity < minCapacity) {

			// Grows by half plus one, so capacity 4 becomes 7, then 11.
			int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
			if (newCapacity < minCapacity) {
				int minCap = minCapacity - 1;
				newCapacity = Integer.highestOneBit(minCap) + Integer.highestOneBit(minCap);
			}
			// A negative value means the int sum overflowed, so the capacity is clamped to
			// Integer.MAX_VALUE.
			if (newCapacity < 0)
				newCapacity = Integer.MAX_VALUE;
			elements = Arrays.copyOf(oldData, newCapacity);
			shared = false;

		}
		 else if (shared)
		 {
		 	// Copy on write: a shared array is cloned before this write so other holders never see
		 	// it change.
		 	oldData = oldData.clone();
		 	shared = false;
		 	elements = oldData;
		 }

		elements[size++] = p;
		return this;
	}
}

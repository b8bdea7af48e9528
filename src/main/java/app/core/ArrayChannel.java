/*
 * Implements a bounded channel that keeps its elements in a circular Object array guarded by one
 * ReentrantLock. offer reserves a slot by raising size, then stores the element, rejects or drops
 * it according to the overflow strategy, or hands it straight to a waiting receiver. receive takes
 * the element at head and, when that frees a slot in a full buffer, pulls one waiting sender's
 * element into the tail. The array starts small and doubles up to capacity, so head and size
 * together define the logical order.
 */
package app.core;

import java.util.Arrays;
import java.util.concurrent.locks.ReentrantLock;

public class ArrayChannel<E> extends BufferedChannelBase<E> {
	/**
	 * Maximum number of buffered elements; the constructor rejects anything below 1.
	 */
	public final int capacity;

	public final OverflowStrategy onBufferOverflow;

	public final ReentrantLock lock;

	/**
	 * Its length is always between min(capacity, 8) and capacity; unused slots hold
	 * QueueStatus.empty or null.
	 */
	public Object[] buffer;

	/**
	 * Index of the oldest element; logical position k lives at (head + k) % buffer.length.
	 */
	public int head;

	/**
	 * Written only while the lock is held, but isEmptyBuffer, isFullSuspended and describeBuffer
	 * read it without the lock.
	 */
	public volatile int size;

	public ArrayChannel(int i, OverflowStrategy onBufferOverflow, UnaryFunction<? super E, UnitResult> function1) {
		super(function1);
		capacity = i;
		this.onBufferOverflow = onBufferOverflow;
		// Zero and negative capacities throw before any lock or array is allocated.
		if (!(capacity >= 1)) {
			String str = StringBuilderUtils.finish(StringBuilderUtils.newBuilder("ArrayChannel capacity must be at least 1, but "), capacity, " was specified");
			throw new IllegalArgumentException(str.toString());
		}
		lock = new ReentrantLock();
		// For example, capacity 100 starts with 8 slots, while capacity 3 starts with exactly 3.
		int i2 = Math.min(capacity, 8);
		Object[] objArr = new Object[i2];
		final Object defaultValue = QueueStatus.empty;
		Preconditions3.checkParameterNotNull(objArr, "<this>");
		Arrays.fill(objArr, 0, i2, defaultValue);
		buffer = objArr;
		size = 0;
	}

	@Override
	public Object onBufferOverflow(SegmentType segment) {
		// Runs the base overflow handling under the same lock as offer and receive, so it cannot
		// interleave with them.
		ReentrantLock reentrantLock = lock;
		reentrantLock.lock();
		try {
			return super.onBufferOverflow(segment);
		} finally {
			reentrantLock.unlock();
		}
	}

	@Override
	public final boolean isFullSuspended() {
		return size == capacity && onBufferOverflow == OverflowStrategy.SUSPEND;
	}

	@Override
	public Object offer(E e) {
		Transformer4<E> transformer4;
		ReentrantLock reentrantLock = lock;
		reentrantLock.lock();
		try {
			// The size captured under the lock is also the logical position where a new element
			// goes.
			int i = size;
			ClosedChannel<?> closedSend = closedForSend();
			if (closedSend != null) {
				return closedSend;
			}
			Bracketed marker;
			if (i < capacity) {
				// Reserves the slot before the element is stored or handed off; the hand-off paths
				// below give it back by restoring size to i.
				size = i + 1;
				marker = null;
			} else {
				// Full buffer: ordinal 0 returns offerFailed, ordinal 1 falls through so
				// storeElement overwrites the oldest element, and ordinal 2 reports success
				// without storing anything.
				int i2 = onBufferOverflow.ordinal();
				if (i2 == 0) {
					marker = QueueStatus.offerFailed;
				} else if (i2 == 1) {
					marker = null;
				} else if (i2 == 2) {
					marker = QueueStatus.offerSuccess;
				} else {
					throw new SignalException();
				}
			}
			if (marker != null) {
				return marker;
			}
			// With elements already buffered, no receiver hand-off is tried; i equals capacity
			// here only for ordinal 1.
			if (i != 0) {
				storeElement(i, e);
				return QueueStatus.offerSuccess;
			}
			// Tries waiting receivers in turn until one accepts through transform. A closed token
			// ends the search and is returned, and running out of receivers buffers the element.
			do {
				transformer4 = pollReceiver();
				if (transformer4 == null) {
					storeElement(i, e);
					return QueueStatus.offerSuccess;
				} else if (transformer4 instanceof ClosedChannel) {
					size = i;
					return transformer4;
				}
			} while (transformer4.transform(e, null) == null);
			// The element went to a receiver instead of the buffer, so the reserved slot is
			// released.
			size = i;
		} finally {
			reentrantLock.unlock();
		}
		// The receiver is resumed only after the lock is released.
		transformer4.accept(e);
		return transformer4.getInput();
	}

	@Override
	public String describeBuffer() {
		return StringBuilderUtils.newBuilder("(buffer:capacity=").append(capacity).append(",size=").append(size).append(')').toString();
	}

	@Override
	public final boolean isEmptyBuffer() {
		return size == 0;
	}

	@Override
	public Object receive() {
		boolean z;
		SegmentType segmentType;
		Object obj;
		ReentrantLock reentrantLock = lock;
		reentrantLock.lock();
		try {
			int i = size;
			// Empty buffer: returns the closed token if there is one, otherwise pollFailed.
			if (i == 0) {
				Object closedReceive = closedForSend();
				if (closedReceive == null) {
					return QueueStatus.pollFailed;
				}
				return closedReceive;
			}
			obj = buffer[head];
			// Clears the slot so the array keeps no reference to the element being returned.
			buffer[head] = null;
			z = false;
			segmentType = null;
			size = i - 1;
			Object pollFailed = QueueStatus.pollFailed;
			if (i == capacity) {
				// A slot was freed, so pull one waiting sender into the buffer.
				while (true) {
					SegmentType segmentType2 = pollSender();
					if (segmentType2 == null) {
						break;
					}
					// A sender whose tryResume returns null gets onUndelivered and is skipped; the
					// first sender that resumes supplies its element.
					if (segmentType2.tryResume(null) != null) {
						pollFailed = segmentType2.element();
						z = true;
						segmentType = segmentType2;
						break;
					}
					segmentType2.onUndelivered();
					segmentType = segmentType2;
				}
			}
			// The resumed sender's element goes to the tail and size returns to i, so the buffer
			// stays full. Example: capacity 2, head 0, [A, B]; A is taken, C goes to (0 + 2) % 2 =
			// 0, head becomes 1, and the order is B, C.
			if (!(pollFailed == QueueStatus.pollFailed) && !(pollFailed instanceof ClosedChannel)) {
				size = i;
				buffer[(head + i) % buffer.length] = pollFailed;
			}
			head = (head + 1) % buffer.length;
		} finally {
			reentrantLock.unlock();
		}
		// completeResume runs after unlocking, and only for the sender whose element was taken.
		if (z) {
			Preconditions3.checkNotNull(segmentType);
			segmentType.completeResume();
		}
		return obj;
	}

	/**
	 * Writes obj at logical position i; callers hold the lock and have already updated size.
	 */
	public final void storeElement(int i, E obj) {
		if (i < capacity) {
			Object[] oldBuffer = buffer;
			// Grows when i reaches the array length. Example: capacity 20 grows from 8 to 16 at i
			// = 8, then from 16 to 20 at i = 16; elements are copied in logical order, so head
			// resets to 0.
			if (i >= oldBuffer.length) {
				int newLength = Math.min(oldBuffer.length * 2, capacity);
				Object[] newBuffer = new Object[newLength];
				for (int k = 0; k < i; k++) {
					Object[] current = buffer;
					newBuffer[k] = current[(head + k) % current.length];
				}
				final Object emptyValue = QueueStatus.empty;
				Preconditions3.checkParameterNotNull(newBuffer, "<this>");
				Arrays.fill(newBuffer, i, newLength, emptyValue);
				buffer = newBuffer;
				head = 0;
			}
			buffer[((head + i) % buffer.length)] = obj;
		} else {
			// i equals capacity, so the array is at full length and (head + i) % length is head
			// itself; the oldest element is replaced by obj and head advances, dropping the
			// oldest.
			Object[] objArr = buffer;
			int i3 = head;
			objArr[i3 % objArr.length] = null;
			objArr[(i + i3) % objArr.length] = obj;
			head = (i3 + 1) % objArr.length;
		}
	}

	@Override
	public boolean registerSelect(HandlerTask<? super E> task) {
		// Select registration takes the same lock so it sees a consistent buffer.
		ReentrantLock reentrantLock = lock;
		reentrantLock.lock();
		try {
			return super.registerSelect(task);
		} finally {
			reentrantLock.unlock();
		}
	}

	@Override
	public final boolean isClosedForSend() {
		return false;
	}

	@Override
	public final boolean isClosedForReceive() {
		return false;
	}
}

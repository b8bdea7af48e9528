/*
 * Channel buffer holding at most one pending element, with access guarded by a ReentrantLock. When
 * the buffer is empty, offerValue hands the element straight to a waiting receiver. Otherwise it
 * stores the element in place of the old value and passes any replaced value to the
 * undelivered-element handler. pollValue takes the stored value and clears it. enqueueReceiver
 * registers receivers under the same lock, so registration and offers do not interleave.
 */
package app.core;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Channel that uses a [Lock] to control modification of the underlying value.
 */
public class LockedValue<E> extends BufferedChannelBase<E> {

    public final ReentrantLock lock;
    /**
     * Holds either QueueStatus.empty or the single element waiting to be received.
     */
    public Object state;

    public LockedValue(final UnaryFunction<? super E, Unit> onUndeliveredElement) {
        super(onUndeliveredElement);
        this.lock = new ReentrantLock();
        this.state = QueueStatus.empty;
    }

    @Override
    public Object offerValue(final E element) {
        Transformer4<E> result;
        this.lock.lock();
        deliver:
        {
            try {
                final ClosedChannel<?> closedSend = this.getClosedForSend();
                if (closedSend != null) {
                    return closedSend;
                }
                findReceiver:
                {
                    // A waiting receiver is sought only while nothing is stored; if a value is
                    // already stored, the new element simply replaces it.
                    if (this.state == QueueStatus.empty) {
                        do {
                            result = this.takeFirstReceiver();
                            // When no receiver is left, control falls through to storing the
                            // element.
                            if (result == null) {
                                break findReceiver;
                            }
                            // A closed marker in the receiver queue ends the offer, and that
                            // marker is the result.
                            if (result instanceof ClosedChannel) {
                                return result;
                            }
                        } while (result.transform(element, null) == null);
                        break deliver;
                    }
                }
                // update value in the state
                Object old = state;
                RuntimeException undeliveredElementException = null;
                if (old != QueueStatus.empty) {
                    UnaryFunction onUndeliveredElement = this.onUndeliveredElement;
                    if (onUndeliveredElement != null) {
                        // The handler's exception is only held here. It is thrown after the new
                        // element is stored, so the state is updated even when the handler fails.
                        undeliveredElementException = HttpUtilsKt.callUndeliveredElementHandler(onUndeliveredElement, (Object) old, null);
                    }
                }
                this.state = element;
                if (undeliveredElementException != null) {
                    throw undeliveredElementException;
                }
                return QueueStatus.offerSuccess;
            } finally {
                // Unlocking in finally also covers the early returns inside the try block.
                this.lock.unlock();
            }
        }
        // The receiver is resumed outside the lock.
        result.accept(element);
        return result.getInput();
    }

    @Override
    public String debugString() {
        final StringBuilder stringBuilder = StringUtil.start("(value=");
        stringBuilder.append(this.state);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public final boolean isBufferEmpty() {
        return this.state == QueueStatus.empty;
    }

    @Override
    public Object pollValue() {
        Object result;
        this.lock.lock();
        try {
            // Resetting to empty after a read means each stored value is polled at most once.
            if (this.state != QueueStatus.empty) {
                result = this.state;
                this.state = QueueStatus.empty;
                return result;
            }
            // With nothing stored, a closed channel returns its closed marker and an open channel
            // returns pollFailed.
            Object closedEmpty = this.getClosedForSend();
            if (closedEmpty == null) {
                closedEmpty = QueueStatus.pollFailed;
            }
            return closedEmpty;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final boolean isBufferFull() {
        return false;
    }

    @Override
    public final boolean isBufferAlwaysEmpty() {
        return false;
    }

    @Override
    public final boolean isBufferAlwaysFull() {
        return false;
    }

    @Override
    public boolean enqueueReceiver(final AbstractTaskHandler<? super E> receive) {
        this.lock.lock();
        final boolean enqueued;
        try {
            // The superclass registration runs under the lock, so it cannot interleave with
            // offerValue's scan of the receivers.
            enqueued = super.enqueueReceiver(receive);
        } finally {
            lock.unlock();
        }
        return enqueued;
    }
}

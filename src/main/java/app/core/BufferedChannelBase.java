/*
 * Non-suspending core of a buffered channel. A single deque, locked on itself, holds waiting
 * receivers or waiting senders, with a close token appended last once the channel is closed. offer
 * hands an element to a queued receiver and receive takes one from a queued sender. trySend and
 * tryReceive turn those status objects into a boolean or a nullable element. Overridable hooks
 * describe the subclass's buffer, and each hook name defaults to the next one.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * The base of kotlinx.coroutines' buffered channels (AbstractChannel): a queue of suspended
 * receivers, suspended senders and, once closed, the close token. A subclass keeps the buffer and
 * answers offer/poll; this base hands elements straight to a waiting receiver when it can.
 *
 * The decompiled subclasses name the same hooks three ways (ArrayChannel, LockedValue and
 * AcceptingList each use their own); every name is here, and each one falls back to the next so
 * that whichever name a subclass overrides is the one used:
 * offerValue -> offer (hand the element to a waiting receiver), pollValue -> receive (take one
 * from a waiting sender), debugString -> describeBuffer, and the four buffer-shape answers
 * isBufferAlwaysEmpty / isBufferEmpty / isBufferAlwaysFull / isBufferFull, which also read
 * isClosedForSend / isEmptyBuffer / isClosedForReceive / isFullSuspended and
 * canCatch / canWhile / canImport / canBreak.
 */
public abstract class BufferedChannelBase<E> {
    /** Called with an element that was sent but will never be received; may be null. */
    @SuppressWarnings("rawtypes")
    public final UnaryFunction onUndeliveredElement;

    /** Waiting receivers (AbstractTaskHandler), waiting senders (SegmentType), and the close token last. */
    public final ArrayDeque<Object> queue = new ArrayDeque<>();

    public BufferedChannelBase(UnaryFunction<? super E, ?> onUndeliveredElement) {
        this.onUndeliveredElement = onUndeliveredElement;
    }

    // ---- buffer shape ----

    public boolean isBufferAlwaysEmpty() {
        // Each buffer-shape answer is the OR of two hooks, so overriding either name makes it
        // true. All hooks default to false.
        return isClosedForSend() || canCatch();
    }

    public boolean isBufferEmpty() {
        return isEmptyBuffer() || canWhile();
    }

    public boolean isBufferAlwaysFull() {
        return isClosedForReceive() || canImport();
    }

    public boolean isBufferFull() {
        return isFullSuspended() || canBreak();
    }

    /** ArrayChannel's name for isBufferAlwaysEmpty (not whether the channel is closed). */
    public boolean isClosedForSend() {
        return false;
    }

    /** ArrayChannel's name for isBufferAlwaysFull. */
    public boolean isClosedForReceive() {
        return false;
    }

    public boolean isEmptyBuffer() {
        return false;
    }

    public boolean isFullSuspended() {
        return false;
    }

    public boolean canCatch() {
        return false;
    }

    public boolean canWhile() {
        return false;
    }

    public boolean canImport() {
        return false;
    }

    public boolean canBreak() {
        return false;
    }

    // ---- offering and polling ----

    /** Offers an element without suspending: offerSuccess, offerFailed, or the close token. */
    public Object offerValue(E element) {
        return offer(element);
    }

    /** Hands the element to the first waiting receiver; offerFailed when none waits. */
    public Object offer(E element) {
        while (true) {
            // A receiver whose transform gives null has already been removed and is skipped. The
            // close token is never removed by pollReceiver, so the loop ends on it.
            Transformer4<E> receiver = pollReceiver();
            if (receiver == null) {
                return QueueStatus.offerFailed;
            }
            if (receiver.transform(element, null) != null) {
                receiver.accept(element);
                // Returns the receiver's getInput result, which trySend compares with
                // offerSuccess.
                return receiver.getInput();
            }
        }
    }

    /** Takes an element without suspending: the element, pollFailed, or the close token. */
    public Object pollValue() {
        return receive();
    }

    /** Takes the element of the first waiting sender that can still be resumed. */
    public Object receive() {
        while (true) {
            // Senders that can no longer be resumed get onUndelivered and are dropped. Once none
            // is left, the close token or pollFailed is returned.
            SegmentType sender = pollSender();
            if (sender == null) {
                ClosedChannel<?> closed = closedForSend();
                return closed != null ? closed : QueueStatus.pollFailed;
            }
            if (sender.tryResume(null) != null) {
                sender.completeResume();
                return sender.element();
            }
            sender.onUndelivered();
        }
    }

    /** Sends without suspending; returns true when the element was taken or buffered. */
    public boolean trySend(E element) {
        // offerSuccess gives true. A close token rethrows its cause when that cause is a
        // RuntimeException, and otherwise wraps it, even a null cause, in IllegalStateException.
        // Any other result, such as offerFailed, gives false.
        Object result = offerValue(element);
        if (result == QueueStatus.offerSuccess) {
            return true;
        }
        if (result instanceof ClosedChannel) {
            Throwable cause = ((ClosedChannel<?>) result).cause;
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException("Channel was closed", cause);
        }
        return false;
    }

    /** Receives without suspending; null when nothing is there. */
    @SuppressWarnings("unchecked")
    public E tryReceive() {
        Object result = pollValue();
        // Failure and closure both give null, so a null return cannot tell them apart from each
        // other.
        if (result == QueueStatus.pollFailed || result instanceof ClosedChannel) {
            return null;
        }
        return (E) result;
    }

    // ---- the queue ----

    /** The close token, when the channel was closed. */
    public ClosedChannel<?> closedForSend() {
        // Every queue access holds the deque's own monitor, so peek and poll pairs stay atomic.
        synchronized (queue) {
            Object last = queue.peekLast();
            return last instanceof ClosedChannel ? (ClosedChannel<?>) last : null;
        }
    }

    public ClosedChannel<?> getClosedForSend() {
        return closedForSend();
    }

    /** Removes and returns the first waiting receiver, or the close token (left in place), or null. */
    @SuppressWarnings("unchecked")
    public Transformer4<E> pollReceiver() {
        synchronized (queue) {
            // The close token reaches the head only when no sender is queued ahead of it, because
            // close removes receivers but leaves senders in place.
            Object first = queue.peekFirst();
            if (first instanceof ClosedChannel) {
                return (Transformer4<E>) first;
            }
            if (first instanceof AbstractTaskHandler) {
                return (Transformer4<E>) queue.pollFirst();
            }
            return null;
        }
    }

    public Transformer4<E> takeFirstReceiver() {
        return pollReceiver();
    }

    /** Removes and returns the first waiting sender, or null. */
    public SegmentType pollSender() {
        synchronized (queue) {
            Object first = queue.peekFirst();
            // A sender is taken only from the head, so senders behind a receiver are never polled
            // here.
            return first instanceof SegmentType ? (SegmentType) queue.pollFirst() : null;
        }
    }

    /** Queues a receiver; false when the channel is closed or an element could be taken instead. */
    public boolean enqueueReceiver(AbstractTaskHandler<? super E> receiver) {
        synchronized (queue) {
            Object last = queue.peekLast();
            // Refuses when the channel is closed or senders are waiting. It also refuses unless a
            // hook reports an empty buffer, which with all hooks false means it always refuses.
            if (last instanceof ClosedChannel || last instanceof SegmentType || !isBufferEmpty() && !isBufferAlwaysEmpty()) {
                return false;
            }
            queue.addLast(receiver);
            return true;
        }
    }

    /** Queues a sender (ArrayChannel's name): null when queued, the close token when closed. */
    public Object onBufferOverflow(SegmentType sender) {
        synchronized (queue) {
            Object last = queue.peekLast();
            if (last instanceof ClosedChannel) {
                return last;
            }
            if (last instanceof AbstractTaskHandler) {
                // Receivers are waiting, so the sender must hand its element over directly instead
                // of queueing.
                return QueueStatus.enqueueFailed;
            }
            queue.addLast(sender);
            return null;
        }
    }

    /** A select clause waiting to receive; selects are not run by this channel. */
    public boolean registerSelect(HandlerTask<? super E> task) {
        // Always false: no select clause is ever registered.
        return false;
    }

    /** Closes the channel: every waiting receiver hears of it, and the token stays queued. */
    public boolean close(Throwable cause) {
        // Built outside the lock; it is discarded if the channel is already closed.
        ClosedChannel<E> closed = new ClosedChannel<>(cause);
        ArrayDeque<Object> waiting = new ArrayDeque<>();
        synchronized (queue) {
            // A second close finds the token last and returns false.
            if (queue.peekLast() instanceof ClosedChannel) {
                return false;
            }
            // Only receivers are removed; queued senders stay ahead of the token.
            for (Iterator<Object> it = queue.iterator(); it.hasNext(); ) {
                Object node = it.next();
                if (node instanceof AbstractTaskHandler) {
                    waiting.add(node);
                    it.remove();
                }
            }
            queue.addLast(closed);
        }
        // Receivers hear of the closure outside the lock, after the token is queued, so any new
        // enqueue already sees the channel as closed.
        for (Object receiver : waiting) {
            ((AbstractTaskHandler<?>) receiver).visitTask(closed);
        }
        return true;
    }

    // ---- description ----

    public String debugString() {
        return describeBuffer();
    }

    public String describeBuffer() {
        return "";
    }

    @Override
    public String toString() {
        // Renders the class name, identity hash and count of queued nodes, followed by
        // debugString.
        return getClass().getSimpleName() + '@' + Integer.toHexString(System.identityHashCode(this)) + '{' + queue.size() + " waiting}" + debugString();
    }
}

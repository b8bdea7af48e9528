/*
 * Queues product id lists for a later reader.
 */
package app.core;

import java.util.concurrent.LinkedBlockingQueue;

/** A buffered channel of product id lists whose purchase state should be read again. */
public final class SkuChannel {
    public final LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<>();

    public void send(Object productIds) {
        // The queue is unbounded, so offer never blocks or fails for lack of capacity; a null
        // argument throws NullPointerException.
        queue.offer(productIds);
    }
}

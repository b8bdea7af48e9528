/*
 * Recycling drops the Message reference. Under the shared pool's lock, the wrapper is kept only
 * while the pool holds fewer than 50; past that, it is left for garbage collection.
 */
package app.core;

import android.os.Message;

/** A reusable wrapper of a handler Message; recycle() clears it and returns it to MessagePool's pool. */
public final class PooledMessage {
    public Message message;

    public PooledMessage(Message message) {
        this.message = message;
    }

    public void recycle() {
        message = null;
        synchronized (MessagePool.pool) {
            if (MessagePool.pool.size() < 50) {
                MessagePool.pool.add(this);
            }
        }
    }
}

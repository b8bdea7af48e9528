/*
 * Wraps a Handler for posting runnables and messages and hands out PooledMessage wrappers from a
 * static pool: obtainMessage fills a wrapper with a handler Message, and sendAtFront sends it and
 * recycles the wrapper.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

public final class MessagePool implements TaskExecutor {
    /**
     * Shared by every instance, so obtain locks on it; 50 is only the initial capacity, not a
     * limit.
     */
    public static final List pool = new ArrayList<>(50);
    public final Handler handler;

    public final boolean post(Runnable task) {
        return handler.post(task);
    }

    public final boolean sendEmpty(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final PooledMessage obtainMessage(int what) {
        PooledMessage m = obtain();
        m.message = handler.obtainMessage(what);
        return m;
    }

    public final PooledMessage obtainMessageWithObj(int what, Object object) {
        PooledMessage m = obtain();
        m.message = handler.obtainMessage(what, object);
        return m;
    }

    public final boolean sendAtFront(PooledMessage pooledMessage) {
        Message message = pooledMessage.message;
        if (message == null) {
            throw new NullPointerException();
        }
        boolean sent = this.handler.sendMessageAtFrontOfQueue(message);
        // Recycling happens whether or not the handler accepted the message, so callers should not
        // use the wrapper after this call.
        pooledMessage.recycle();
        return sent;
    }

    public static PooledMessage obtain() {
        synchronized (pool) {
            // Removing the last entry avoids shifting the list; an empty pool yields a fresh
            // wrapper whose Message is still null.
            if (pool.isEmpty()) {
                return new PooledMessage(null);
            } else {
                return (PooledMessage) pool.remove(pool.size() - 1);
            }
        }
    }

    public MessagePool(Handler handler) {
        this.handler = handler;
    }
}

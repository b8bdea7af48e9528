/*
 * Holds shared preferences, an executor and a queue of entries, and load parses the queue's head
 * into a CacheEntry.
 */
package app.core;

import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class PrefsCache {
  public static WeakReference<PrefsCache> instance;

  public PrefsQueue queue;
public final SharedPreferences preferences;
    public final Executor executor;

    /**
     * The queue is not set here, so it must be assigned before load is called.
     */
    public PrefsCache(SharedPreferences preferences2, Executor executor2) {
        executor = executor2;
        preferences = preferences2;
    }

    public synchronized CacheEntry load() {
        PrefsQueue queue = this.queue;
        String head;
        // load holds the lock on this object and also locks queue.entries while peeking.
        synchronized (queue.entries) {
            head = queue.entries.peek();
        }
        return CacheEntry.parse(head);
    }
}

/*
 * When run, removes the key from the owner's listenerHandlers and pendingListeners and releases it
 * from the shared ListenerCache. All three steps run while holding the lock on the owner's
 * task.pendingListeners, so other code locking that object sees them together. A null key fails
 * checkNotNull.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;

public final class CacheEvictionTask implements Runnable {
    public final Object key;
    public final ListenerRegistration owner;

    public CacheEvictionTask(ListenerRegistration listenerRegistration, Object obj) {
        this.owner = listenerRegistration;
        this.key = obj;
    }

    @Override // java.lang.Runnable
    public void run() {
        ListenerRegistration listenerRegistration = this.owner;
        Object obj = this.key;
        if (listenerRegistration == null) {
            throw null;
        }
        Preconditions.checkNotNull(obj);
        synchronized (listenerRegistration.task.pendingListeners) {
            listenerRegistration.listenerHandlers.remove(obj);
            listenerRegistration.pendingListeners.remove(obj);
            ListenerCache.instance.release(obj);
        }
    }
}

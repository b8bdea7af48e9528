/*
 * Stores a result into the Requester's pendingCall under the Requester's lock, then recycles the
 * ApiResult.
 */
package app.core;

public final class SynchronizedResultHandler implements SlotCallback {
    public final Requester lock;

    public SynchronizedResultHandler(Requester lock) {
        this.lock = lock;
    }

    @Override
    public final void release() {
        // The empty block only waits until any thread holding the lock releases it.
        synchronized (this.lock) {
        }
    }

    @Override
    public final void onResult(Object obj) {
        synchronized (this.lock) {
            this.lock.pendingCall = ((ApiResult) obj).result;
            ((ApiResult) obj).recycle();
        }
    }
}

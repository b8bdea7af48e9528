/*
 * Runs a setting lookup on whichever thread executes it, storing the host source's setting in the
 * shared AtomicReference and waking a thread waiting on that reference.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class BlockingResultTask implements Runnable {
    public final AdTaskRunner owner;
    public final AtomicReference result;

    public BlockingResultTask(AdTaskRunner adTaskRunner, AtomicReference atomicReference) {
        this.owner = adTaskRunner;
        this.result = atomicReference;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                this.result.set(this.owner.host.config.getSetting(this.owner.host.source().getId(), Constants2.SETTING));
            } finally {
                // In finally, so a waiter on the reference is woken even if the lookup throws.
                this.result.notify();
            }
        }
    }
}

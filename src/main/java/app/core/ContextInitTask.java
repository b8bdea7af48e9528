/*
 * Runnable that initializes a Config3 service with a stored Context while holding the service's
 * lock, so it cannot overlap other code synchronized on that lock.
 */
package app.core;

import android.content.Context;

public final class ContextInitTask implements Runnable {
    public final Config3 service;
    public final Context context;

    public ContextInitTask(Config3 service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public final void run() {
        synchronized (this.service.lock) {
            this.service.initialize(this.context);
        }
    }
}

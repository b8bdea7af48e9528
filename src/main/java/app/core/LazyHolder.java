/*
 * Holds an optional RequestFactory3 in an AtomicReference that starts empty. getCallback returns
 * the stored factory, or the shared NoOpFactory when none is set, so it never returns null.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class LazyHolder {

    public static final LazyHolder INSTANCE = new LazyHolder();
    public static final NoOpFactory DEFAULT_CALLBACK = new NoOpFactory();
    public final AtomicReference<RequestFactory3> holder;

    public LazyHolder() {
        holder = new AtomicReference<>();
    }

    public final RequestFactory3 getCallback() {
        RequestFactory3 listener = this.holder.get();
        if (listener == null) {
            listener = LazyHolder.DEFAULT_CALLBACK;
        }
        return listener;
    }
}

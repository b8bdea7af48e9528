/*
 * Provides a shared singleton ConnectionCallback whose show method ignores its arguments and does
 * nothing.
 */
package app.core;

import android.content.Context;

public final class NoOpConnectionCallback implements ConnectionCallback {
    public static final NoOpConnectionCallback INSTANCE = new NoOpConnectionCallback();

    @Override
    public final void show(boolean onScreen, Context context, OverlayCallback callback) {
    }
}

/*
 * Merges each incoming result bundle into one shared Bundle, then dispatches onReady to the
 * registered listeners.
 */
package app.core;

import android.os.Bundle;

import java.util.Set;

public final class BundleBroadcaster extends ListenerRegistry5 implements ResultCallback {

    public final Bundle bundle = new Bundle();

    public BundleBroadcaster(Set listeners) {
        super(listeners);
    }

    @Override
    public final synchronized void onResult(String key, Bundle value) {
        // putAll overwrites keys that are already present, and the key argument is unused; each
        // listener must be a Callback3 or the cast throws.
        bundle.putAll(value);
        dispatch(listener -> ((Callback3) listener).onReady());
    }
}

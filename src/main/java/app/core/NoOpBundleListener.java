/*
 * A shared ValueCallback2 whose onValue casts the value to Bundle and does nothing else.
 */
package app.core;

import android.os.Bundle;

public final class NoOpBundleListener implements ValueCallback2 {
    public static final NoOpBundleListener INSTANCE = new NoOpBundleListener();

    @Override
    public final void onValue(Object o) {
        Bundle bundle = (Bundle)o;
    }
}

/*
 * A callback that copies the held extras into each Bundle it receives; when extras is null, the
 * bundle is left untouched.
 */
package app.core;

import android.os.Bundle;

public final class BundleMerger implements ValueCallback2 {

    public final Bundle extras;

    public BundleMerger(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public final void onValue(Object value) {
        Bundle bundle = (Bundle) value;
        if (extras != null) {
            bundle.putAll(extras);
        }
    }
}

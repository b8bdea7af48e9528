/*
 * Adds a pvid and its source to a request bundle's "pii" sub-bundle. The change is made only when
 * pvid is non-empty and the source is not -1, and otherwise the bundle is left unchanged.
 */
package app.core;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.util.VisibleForTesting;

public final class PvidBundleAppender implements ValueCallback2 {
    @VisibleForTesting
    public final String pvid;
    @VisibleForTesting
    public final int pvidSource;

    public PvidBundleAppender(String pvid, int pvidSource) {
        this.pvid = pvid;
        this.pvidSource = pvidSource;
    }

    @Override
    public final void onValue(Object input) {
        Bundle bundle = (Bundle) input;
        if (!TextUtils.isEmpty(this.pvid)) {
            if (this.pvidSource != -1) {
                // The sub-bundle is put back under "pii" so that one created here is attached to
                // the outer bundle. For example, pvid "x" with source 2 gives pii.pvid = "x" and
                // pii.pvid_s = 2.
                Bundle orCreateBundle = RequestBundles.getOrCreateBundle(bundle, "pii");
                bundle.putBundle("pii", orCreateBundle);
                orCreateBundle.putString("pvid", this.pvid);
                orCreateBundle.putInt("pvid_s", this.pvidSource);
            }
        }
    }
}

/*
 * Callback that writes its fixed boolean into the Bundle it receives, under the key "is_gbid". The
 * value passed to onValue must be a Bundle or the cast fails.
 */
package app.core;

import android.os.Bundle;

public final class GbidFlag implements ValueCallback2 {
    public final boolean gbid;

    public GbidFlag(boolean gbid) {
        this.gbid = gbid;
    }

    @Override // app.core.ValueCallback2
    public final void onValue(Object obj) {
        Bundle bundle = (Bundle) obj;
        bundle.putBoolean("is_gbid", this.gbid);
    }
}

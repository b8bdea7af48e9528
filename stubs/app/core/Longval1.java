// Stand-in for a Mobile Ads SDK internal: the remote callback an instream ad call is given.
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public interface Longval1 extends IInterface {
    /** Binder stub: turns a binder into the callback, or null. */
    abstract class Stub {
        public static Longval1 asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
            return local instanceof Longval1 ? (Longval1) local : null;
        }
    }
}

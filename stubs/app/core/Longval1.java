// Stand-in for the Play services object wrapper (IObjectWrapper) under the name an instream ad call
// reads it by (the view it is given).
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public interface Longval1 extends TaskResult {
    /** Binder stub: turns a binder into the wrapper, or null. */
    abstract class Stub {
        public static Longval1 asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            return local instanceof Longval1 ? (Longval1) local : new Proxy(binder);
        }
    }

    /** A wrapper of another process (or one that is not a Longval1), kept by its binder. */
    final class Proxy extends RemoteProxy implements Longval1 {
        public Proxy(IBinder binder) {
            super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
        }
    }
}

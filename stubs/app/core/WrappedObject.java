package app.core;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for a Play services dynamic object wrapper (IObjectWrapper) under the name the ad code
 * uses for wrapped views and ads.
 */
public interface WrappedObject extends TaskResult {

    abstract class Stub {
        /** A null binder gives null; a local wrapper is used as is, else a proxy wraps the binder. */
        public static WrappedObject asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (local instanceof WrappedObject) {
                return (WrappedObject) local;
            }
            return new ObjectWrapperProxy(binder);
        }
    }
}

/*
 * Binder stub base for the ad-metadata-changed listener interface. The constructor registers the
 * interface descriptor with the superclass. asInterface turns a raw IBinder into an
 * AdMetadataListenerInterface and prefers an object in the same process over a proxy.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdMetadataListenerStub extends InterfaceBinderStub implements AdMetadataListenerInterface {
    public static AdMetadataListenerInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A local object is returned only when one is registered under this exact descriptor and
        // implements the interface; otherwise calls go through a proxy that marshals them across
        // the binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
        if (queryLocalInterface instanceof AdMetadataListenerInterface) {
            return (AdMetadataListenerInterface) queryLocalInterface;
        }
        return new AdMetadataListenerProxy(iBinder);
    }

    protected AdMetadataListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }
}

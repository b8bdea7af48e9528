/*
 * Binder stub base for the IAdOverlayCreator interface: asInterface turns a raw IBinder into a
 * BinderProvider, using the local object when the binder lives in this process and a proxy
 * otherwise.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder stub for the IAdOverlayCreator interface.
 */
public abstract class OverlayCreatorStub extends InterfaceBinderStub
        implements BinderProvider {
    public static BinderProvider asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface iInterface;
        // The descriptor must equal the one passed to the constructor, or local lookups never
        // match.
        iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
        if (iInterface instanceof BinderProvider) {
            return (BinderProvider) iInterface;
        }
        return new AdOverlayCreatorProxy(binder);
    }

    protected OverlayCreatorStub() {
        super("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
    }
}

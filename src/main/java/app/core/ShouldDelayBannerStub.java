package app.core;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder stub for {@link ResultListener3}.
 */
public abstract class ShouldDelayBannerStub extends InterfaceBinderStub implements ResultListener3 {

    /**
     * Returns the local {@link ResultListener3} of the binder, or a proxy to it.
     */
    public static ResultListener3 asInterface(IBinder binderObject) {
        // A same-process binder returns its own implementation. Any other binder is wrapped in a
        // proxy, so this descriptor must match the one the remote side registers.
        IInterface iInterface =
                binderObject.queryLocalInterface(
                        "com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
        return (iInterface instanceof app.core.ResultListener3) ? (app.core.ResultListener3) iInterface
                : new ShouldDelayBannerProxy(binderObject);
    }

    protected ShouldDelayBannerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
    }
}

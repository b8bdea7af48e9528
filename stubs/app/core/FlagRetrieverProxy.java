package app.core;

import android.os.IBinder;

// Stand-in for a Mobile Ads SDK internal: the binder proxy of the remote flag retriever; no remote service is loaded.
public final class FlagRetrieverProxy extends RemoteProxy {
    public FlagRetrieverProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.flags.IFlagRetrieverSupplierProxy");
    }
}

// Stand-in for a Mobile Ads SDK internal: the base of a remote interface proxy.
package app.core;

import android.os.IBinder;

public class BinderProxyBase {
    public final IBinder remote;

    public BinderProxyBase(IBinder arg0, String arg1) {
        this.remote = arg0;
    }

    public IBinder asBinder() {
        return remote;
    }
}

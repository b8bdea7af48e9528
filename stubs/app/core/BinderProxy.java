// Stand-in for a Mobile Ads SDK internal: the base of a remote interface proxy, the same as RemoteProxy.
package app.core;

import android.os.IBinder;

public class BinderProxy extends RemoteProxy {
    public BinderProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}

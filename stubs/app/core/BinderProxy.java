// Stand-in for a Mobile Ads SDK internal: the base of a remote interface proxy.
package app.core;

import android.os.IBinder;

public class BinderProxy {
    public BinderProxy(IBinder arg0, String arg1) {
    }
}

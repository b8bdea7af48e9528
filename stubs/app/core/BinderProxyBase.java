// Stand-in for a Mobile Ads SDK internal: the base of a remote interface proxy.
package app.core;

import android.os.IBinder;

public class BinderProxyBase {
    public BinderProxyBase(IBinder arg0, String arg1) {
    }
}

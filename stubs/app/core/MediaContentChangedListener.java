// Stand-in for a Mobile Ads SDK internal: the proxy of a remote media content listener
// (IOnMediaContentChangedListener); it forwards nothing.
package app.core;

import android.os.IBinder;

public class MediaContentChangedListener extends RemoteProxy implements PlayerCallback {
    public MediaContentChangedListener(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
    }
}

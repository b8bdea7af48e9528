package app.core;

import android.os.IBinder;

// Stand-in for a Mobile Ads SDK internal: the binder proxy of a video controller's remote listener.
public final class VideoListenerProxy extends RemoteProxy {
    public VideoListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoController");
    }
}

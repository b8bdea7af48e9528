package app.core;

import android.os.IBinder;

// Stand-in for a Mobile Ads SDK internal: the binder proxy of the content ad loaded listener.
public final class ContentAdLoadedListenerProxy extends RemoteProxy implements ContentAdLoadedListener {
    public ContentAdLoadedListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
    }
}

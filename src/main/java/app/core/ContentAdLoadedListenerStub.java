/*
 * Binder stub base for the content-ad-loaded listener interface. Its static asInterface turns a
 * raw IBinder into that interface.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Abstract stub for content ad loaded listener.
 */
public abstract class ContentAdLoadedListenerStub extends InterfaceBinderStub implements ContentAdLoadedListener {

    public static ContentAdLoadedListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A same-process binder returns its local object, which is used directly. A null or
        // foreign-typed result means the binder gets wrapped in a proxy instead.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
        if (localInterface instanceof ContentAdLoadedListener) {
            return (ContentAdLoadedListener) localInterface;
        }
        return new ContentAdLoadedListenerProxy(binder);
    }

    /**
     * Passes the same descriptor string that asInterface queries.
     */
    protected ContentAdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
    }
}

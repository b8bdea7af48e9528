package app.core;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Stand-in for the Mobile Ads interface that creates native ad view delegates.
 */
public interface NativeAdViewCreator {
    IBinder createNativeAdViewDelegate(ObjectWrapper view, ObjectWrapper nativeAdView, ObjectWrapper options, int version) throws RemoteException;
}

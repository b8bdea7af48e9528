package app.core;

import android.os.ParcelFileDescriptor;

/**
 * Stand-in for the Mobile Ads binder stub that receives a streamed ad response.
 */
public abstract class NonagonStreamingResponseListenerStub extends RemoteInterfaceStub implements NonagonStreamingResponseListener {

    public NonagonStreamingResponseListenerStub() {
        super("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    public abstract void onStreamReceived(ParcelFileDescriptor fileDescriptor);

    public abstract void onAdFailedToShow(ExceptionParcel errorParcel);
}

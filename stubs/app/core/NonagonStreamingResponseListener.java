package app.core;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

// Stand-in for a Mobile Ads SDK internal: the binder interface that receives a streamed ad response or its failure.
public interface NonagonStreamingResponseListener extends IInterface {
    void onStreamReceived(ParcelFileDescriptor fileDescriptor) throws RemoteException;

    void onAdFailedToShow(ExceptionParcel errorParcel) throws RemoteException;
}

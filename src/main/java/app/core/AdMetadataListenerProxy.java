package app.core;

import android.os.IBinder;
import android.os.RemoteException;

public final class AdMetadataListenerProxy extends BinderProxy implements RemoteCallback4 {
    public AdMetadataListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }

    @Override
    public final void notifyDone() throws RemoteException {
        transactAndRecycle(1, obtainRequest());
    }
}

/*
 * Client proxy that sends Binder transactions to a remote object under the IAttributionInfo
 * interface token, one transaction code per method, reading each reply before recycling it.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class AttributionInfoStub extends RemoteProxy implements IVersionInfo {
    public AttributionInfoStub(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

    @Override
    public final List getAdapterInfos() throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        // Transaction code 3 asks for the adapter info list; the reply's elements are unmarshalled
        // with ParcelUtils.classLoader.
        Parcel transactForResult = transactForResult(3, obtainRequest);
        ArrayList createTypedArrayList = transactForResult.readArrayList(ParcelUtils.classLoader);
        transactForResult.recycle();
        return createTypedArrayList;
    }

    @Override
    public final String getVersion() throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        // Code 2 returns the version; readString gives null if the remote wrote null.
        Parcel transactForResult = transactForResult(2, obtainRequest);
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }
}

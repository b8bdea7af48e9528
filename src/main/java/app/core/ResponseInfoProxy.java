/*
 * Client proxy for a remote IResponseInfo binder. Each getter sends an empty request under a fixed
 * transaction code and reads one value from the reply: 1 ad metadata, 2 request id, 3 adapter
 * list, 4 current adapter, 5 extras, 6 version. Every getter recycles the reply parcel after
 * reading, and each call can throw RemoteException from the binder.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class ResponseInfoProxy extends RemoteProxy implements RemoteResponseInfo {
  public ResponseInfoProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.client.IResponseInfo");
  }
  
  @Override
  public final List getAvailableAdapters() throws RemoteException {
    Parcel request = obtainRequest();
    Parcel reply = transactForResult(3, request);
    // createTypedArrayList returns null when the reply holds a null list, so callers can get null
    // here.
    ArrayList<AdapterResponseInfo> arrayList = reply.createTypedArrayList(AdapterResponseInfo.CREATOR);
    // The reply is recycled only after the list has been built from it, because reading after
    // recycle would use a reused parcel.
    reply.recycle();
    return arrayList;
  }
  
  @Override
  public final AdapterResponseInfo getCurrentAdapter() throws RemoteException {
    Parcel request = obtainRequest();
    Parcel reply = transactForResult(4, request);
    AdapterResponseInfo adapterResponseInfo = ParcelHelper.readParcelable(reply, AdapterResponseInfo.CREATOR);
    reply.recycle();
    return adapterResponseInfo;
  }
  
  @Override
  public final Bundle getExtras() throws RemoteException {
    Parcel request = obtainRequest();
    Parcel reply = transactForResult(5, request);
    // Uses the same helper as getCurrentAdapter, but typed for Bundle.
    Bundle bundle = ParcelHelper.<Bundle>readParcelable(reply, Bundle.CREATOR);
    reply.recycle();
    return bundle;
  }
  
  @Override
  public final String getVersion() throws RemoteException {
    Parcel request = obtainRequest();
    Parcel reply = transactForResult(6, request);
    // readString can return null if the remote side wrote a null string.
    String str = reply.readString();
    reply.recycle();
    return str;
  }
  
  @Override
  public final String getRequestId() throws RemoteException {
    Parcel request = obtainRequest();
    Parcel reply = transactForResult(2, request);
    String str = reply.readString();
    reply.recycle();
    return str;
  }
  
  @Override
  public final String getAdMetadata() throws RemoteException {
    Parcel request = obtainRequest();
    Parcel reply = transactForResult(1, request);
    String str = reply.readString();
    reply.recycle();
    return str;
  }
}

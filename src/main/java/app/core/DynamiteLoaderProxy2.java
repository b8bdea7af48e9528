/*
 * Client-side binder proxy for the interface descriptor given to the superclass. Each method
 * writes a wrapper, a string, an int and a second wrapper into a request parcel in that order,
 * then reads one ObjectWrapper from the reply. The two methods differ only in transaction code: 2
 * for loadModule and 3 for createModule.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy2 extends RemoteProxy {
	public DynamiteLoaderProxy2(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
	}

	public final ObjectWrapper loadModule(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2)
			throws RemoteException {
		Parcel obtainRequest = obtainRequest();
		// The write order must match the order the remote side reads in. Reordering these four
		// writes misaligns every argument.
		ParcelUtils.writeWrapper(obtainRequest, objectWrapper);
		obtainRequest.writeString(str);
		obtainRequest.writeInt(i);
		ParcelUtils.writeWrapper(obtainRequest, objectWrapper2);
		return StringUtil.readObjectWrapper(transactForResult(2, obtainRequest));
	}

	public final ObjectWrapper createModule(ObjectWrapper objectWrapper, String str, int i, ObjectWrapper objectWrapper2)
			throws RemoteException {
		Parcel obtainRequest = obtainRequest();
		ParcelUtils.writeWrapper(obtainRequest, objectWrapper);
		obtainRequest.writeString(str);
		obtainRequest.writeInt(i);
		ParcelUtils.writeWrapper(obtainRequest, objectWrapper2);
		return StringUtil.readObjectWrapper(transactForResult(3, obtainRequest));
	}
}

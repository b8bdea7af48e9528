/*
 * Receives binder calls for the interface descriptor given to the superclass and turns each one
 * into a call on an AuthService method that a subclass implements. asInterface gives callers a
 * usable AuthService for any non-null binder. handleTransaction reads one string argument, checks
 * that nothing follows it, calls the matching method, then writes a no-exception header and the
 * result.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdapterCreatorStub extends InterfaceBinderStub implements AuthService {
	public AdapterCreatorStub() {
		super("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
	}

	public static AuthService asInterface(IBinder iBinder) {
		if (iBinder == null) {
			return null;
		}
		IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
		// A local object is returned as it is, so in-process calls skip parceling; any other
		// binder is wrapped in the proxy.
		return queryLocalInterface instanceof AuthService ? (AuthService) queryLocalInterface : new AdapterCreatorProxy(iBinder);
	}

	@Override
	public final boolean handleTransaction(int i10, Parcel parcel, Parcel parcel2, int i11) throws RemoteException {
		// Codes 1 and 3 reply with an interface, and 2 and 4 reply with a boolean written as the
		// int 1 or 0; any other code returns false and writes nothing.
		if (i10 == 1) {
			String readString = parcel.readString();
			ParcelUtils.enforceNoDataAvail(parcel);
			IAdService providerWrapper = getProvider(readString);
			parcel2.writeNoException();
			ParcelUtils.writeInterface(parcel2, providerWrapper);
		} else if (i10 == 2) {
			String readString2 = parcel.readString();
			ParcelUtils.enforceNoDataAvail(parcel);
			boolean valid = isValid(readString2);
			parcel2.writeNoException();
			parcel2.writeInt(valid ? 1 : 0);
		} else if (i10 == 3) {
			String readString3 = parcel.readString();
			ParcelUtils.enforceNoDataAvail(parcel);
			IResultService signerWrapper = getSigner(readString3);
			parcel2.writeNoException();
			ParcelUtils.writeInterface(parcel2, signerWrapper);
		} else {
			if (i10 != 4) {
				return false;
			}
			String readString4 = parcel.readString();
			ParcelUtils.enforceNoDataAvail(parcel);
			boolean hasPermission = hasPermission(readString4);
			parcel2.writeNoException();
			parcel2.writeInt(hasPermission ? 1 : 0);
		}
		return true;
	}
}

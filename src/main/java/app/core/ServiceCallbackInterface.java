/*
 * Binder interface with four calls, three taking a request parcel and one a name; each delivers
 * results to a streaming response listener and may throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallbackInterface extends IInterface {
	void onRegister(NonagonRequestParcel p1, NonagonStreamingResponseListener p2) throws RemoteException;
	void onNamedCall(String p1, NonagonStreamingResponseListener p2) throws RemoteException;
	void onUnregister(NonagonRequestParcel p1, NonagonStreamingResponseListener p2) throws RemoteException;
	void onNotify(NonagonRequestParcel p1, NonagonStreamingResponseListener p2) throws RemoteException;
}

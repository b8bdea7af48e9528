/*
 * Client-side binder proxy for the descriptor given to the superclass, implementing
 * RemoteAudioCallback. Each method obtains a request parcel, writes its arguments in parameter
 * order, and passes the parcel with a fixed transaction code to transactAndRecycle. No method
 * reads a reply. The remote side dispatches on those codes, so changing a number routes the call
 * to a different handler. onStateChanged and onRequest send nothing and throw NullPointerException
 * instead.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MediationAdapterListenerProxy extends RemoteProxy implements RemoteAudioCallback {
	public MediationAdapterListenerProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
	}

	@Override
	public final void onStart() throws RemoteException {
		// Callbacks without arguments send an empty request, so the code alone identifies the
		// event.
		transactAndRecycle(5, obtainRequest());
	}

	@Override
	public final void onStop() throws RemoteException {
		transactAndRecycle(6, obtainRequest());
	}

	@Override
	public final void onPause() throws RemoteException {
		transactAndRecycle(8, obtainRequest());
	}

	@Override
	public final void onResult(IdentityService iInterface) throws RemoteException {
		Parcel obtainRequest = obtainRequest();
		// The interface goes through ParcelUtils.writeInterface, not a plain parcel write.
		ParcelUtils.writeInterface(obtainRequest, iInterface);
		transactAndRecycle(16, obtainRequest);
	}

	@Override
	public final void onNameUpdated(String str, String str2) throws RemoteException {
		Parcel obtainRequest = obtainRequest();
		// The two strings are written in argument order, which the receiver must read back in the
		// same order.
		obtainRequest.writeString(str);
		obtainRequest.writeString(str2);
		transactAndRecycle(9, obtainRequest);
	}

	@Override
	public final void onResume() throws RemoteException {
		transactAndRecycle(2, obtainRequest());
	}

	@Override
	public final void onConnected(IAdManager iAdManager, String str) throws RemoteException {
		Parcel obtainRequest = obtainRequest();
		// The interface is written before the string; swapping these writes would misalign the
		// receiver's reads.
		ParcelUtils.writeInterface(obtainRequest, iAdManager);
		obtainRequest.writeString(str);
		transactAndRecycle(10, obtainRequest);
	}

	@Override
	public final void onFinish() throws RemoteException {
		transactAndRecycle(1, obtainRequest());
	}

	@Override
	public final void onError(String str) throws RemoteException {
		Parcel obtainRequest = obtainRequest();
		obtainRequest.writeString(str);
		transactAndRecycle(21, obtainRequest);
	}

	@Override
	public final void onReset() throws RemoteException {
		transactAndRecycle(13, obtainRequest());
	}

	@Override
	public final void onMessage(int i, String str) throws RemoteException {
		Parcel obtainRequest = obtainRequest();
		// The int goes before the string, matching the parameter order.
		obtainRequest.writeInt(i);
		obtainRequest.writeString(str);
		transactAndRecycle(22, obtainRequest);
	}

	@Override
	public final void onRelease() throws RemoteException {
		transactAndRecycle(15, obtainRequest());
	}

	@Override
	public final void onInit() throws RemoteException {
		transactAndRecycle(20, obtainRequest());
	}

	@Override
	public final void onSwitch(int i) throws RemoteException {
		Parcel obtainRequest = obtainRequest();
		obtainRequest.writeInt(i);
		transactAndRecycle(3, obtainRequest);
	}

	@Override
	public final void onDone() throws RemoteException {
		transactAndRecycle(4, obtainRequest());
	}

	@Override
	public final void onFailure() throws RemoteException {
		transactAndRecycle(18, obtainRequest());
	}

	@Override
	public final void onLoop() throws RemoteException {
		transactAndRecycle(11, obtainRequest());
	}

	@Override
	public final void onData(AdError3 adError) throws RemoteException {
		Parcel obtainRequest = obtainRequest();
		// onData and onBuffer write the same AdError3 payload and differ only in code, 24 versus
		// 23.
		ParcelUtils.writeAdError(obtainRequest, adError);
		transactAndRecycle(24, obtainRequest);
	}

	@Override
	public final void onBuffer(AdError3 adError) throws RemoteException {
		Parcel obtainRequest = obtainRequest();
		ParcelUtils.writeAdError(obtainRequest, adError);
		transactAndRecycle(23, obtainRequest);
	}

	@Override
	public final void onStateChanged(int i) throws RemoteException {
		// Throws before any parcel is obtained, so nothing is sent to the remote side.
		throw new NullPointerException();
	}

	@Override
	public final void onRequest(RequestPayload payload) throws RemoteException {
		throw new NullPointerException();
	}
}

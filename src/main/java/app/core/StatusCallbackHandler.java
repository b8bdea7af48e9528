/*
 * Forwards a load result to the remote result callback as an ad error; a RemoteException from that
 * call is logged and swallowed, not rethrown.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;

public final class StatusCallbackHandler implements MediationLoadListener {
	public final void onLoadResult(final ErrorDetail errorMsg) {
		try {
			this.service.sendResult(errorMsg.toAdError());
		} catch (RemoteException e) {
			Logger5.error("", e);
		}
	}

	public StatusCallbackHandler(final ContextHolder adapter, final AdResultCallback service, final ListenerHolder listener) {
		this.service = service;
	}

	public final AdResultCallback service;
}

package app.core;

import android.os.RemoteException;

/**
 * Holds the id read from a request once, at construction; the id is null when reading it failed.
 */
public final class AdIdHolder {

	public final String adId;

	public AdIdHolder(RegisterRequest request) {
		String adId;
		try {
			adId = request.getAdId();
		} catch (RemoteException e) {
			DebugLog.warn("", e);
			adId = null;
		}
		this.adId = adId;
	}

	@Override
	public final String toString() {
		return adId;
	}
}

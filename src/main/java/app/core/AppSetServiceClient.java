/*
 * Holds a binder for a remote service together with the descriptor string naming its interface;
 * asBinder returns that same binder.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public final class AppSetServiceClient implements IInterface
{
	public AppSetServiceClient(IBinder binder) {
		this.binder = binder;
		descriptor = "com.google.android.gms.appset.internal.IAppSetService";
	}

	public final IBinder asBinder() {
		return binder;
	}

	public final IBinder binder;
	public final String descriptor;
}

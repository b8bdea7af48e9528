/*
 * Binder callback interface that delivers one Bundle; each call can fail with RemoteException.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleCallback extends IInterface {
	void onBundle(Bundle p1) throws RemoteException;
}

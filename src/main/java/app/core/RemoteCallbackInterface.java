/*
 * Declares three remote callbacks, two carrying a string and one carrying an AdError3, and each
 * can fail with RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallbackInterface extends IInterface {

	void onSuccess(String str) throws RemoteException;

	void onWarning(String str) throws RemoteException;

	void onAppSetIdResult(AdError3 error) throws RemoteException;

}

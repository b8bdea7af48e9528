/*
 * Binder-style callback with three remote calls: a result carrying a wrapped object and two
 * strings, an intent delivery, and completion.
 */
package app.core;

import android.content.Intent;
import android.os.IInterface;
import android.os.RemoteException;

public interface IIntentCallback extends IInterface {
	void onResult(ObjectWrapper entry, String s0, String s1) throws RemoteException;

	void deliverIntent(Intent entry) throws RemoteException;

	void onComplete() throws RemoteException;
}

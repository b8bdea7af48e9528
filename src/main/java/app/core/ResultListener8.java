package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ResultListener8 extends IInterface
{
	/**
	 * Delivers a list of results.
	 */
	void deliverResults(List results) throws RemoteException;
}

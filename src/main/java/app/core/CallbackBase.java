package app.core;

import android.os.RemoteException;

public abstract class CallbackBase extends SignInCallbackStub {
    @Override
    public abstract void deliverResult(ResolveAccountResponse response) throws RemoteException;
}

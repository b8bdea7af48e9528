package app.core;

import android.os.RemoteException;

public abstract class CallbackBase extends SignInCallbackStub {
    @Override
    public abstract void deliverResult(ResolveAccountResponse response) throws RemoteException;

    /** The base of the sign-in callbacks whose results are not acted on: each result is dropped. */
    public static class Stub extends CallbackBase {
        @Override
        public void deliverResult(ResolveAccountResponse response) throws RemoteException {
        }
    }
}

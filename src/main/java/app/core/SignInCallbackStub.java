/*
 * Binder stub for a sign-in callbacks interface: dispatchTransact unmarshals the parcelables each
 * transaction code carries and acknowledges the call. Only code 8 hands its result to
 * deliverResult; codes 3, 4, 6, 7 and 9 read their arguments and reply without passing them on.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbackStub extends InterfaceBinder implements ResultInterface {
    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Handled codes are 3, 4, 6, 7, 8 and 9; any other code returns false without writing a
        // reply.
        switch (code) {
            case 3:
                ParcelUtils.createParcelable(data, ConnectionResult.CREATOR);
                ParcelUtils.createParcelable(data, SignInResult.CREATOR);
                break;
            case 4:
                ParcelUtils.createParcelable(data, Status.CREATOR);
                break;
            case 8:
                deliverResult(ParcelUtils.createParcelable(data, ResolveAccountResponse.CREATOR));
                break;
            // Codes 6 and 7 both start with a Status, and code 7 also carries an account, which is
            // read after it.
            case 6:
            case 7:
                Status status = ParcelUtils.createParcelable(data, Status.CREATOR);
                if (code == 7) {
                    ParcelUtils.createParcelable(data, GoogleSignInAccount.CREATOR);
                    break;
                }
                break;
            case 9:
                ParcelUtils.createParcelable(data, ConsentResult.CREATOR);
                break;
            default:
                return false;
        }
        // Each handled code writes a no-exception marker to the reply before returning true.
        reply.writeNoException();
        return true;
    }

    public SignInCallbackStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }
}

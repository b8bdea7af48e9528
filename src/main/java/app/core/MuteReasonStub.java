package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder-side holder of two strings. It answers transaction 1 with primaryText and transaction 2
 * with secondaryText, the same values that getReasonId and getReasonText return. asInterface turns
 * a binder into a RegisterRequest: it prefers the local implementation and otherwise wraps the
 * binder in a MuteReasonProxy.
 */
public final class MuteReasonStub extends InterfaceBinderStub implements RegisterRequest {
    public final String primaryText;
    public final String secondaryText;

    public MuteReasonStub(String primaryText, String secondaryText) {
        super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public static RegisterRequest asInterface(IBinder binder) {
        if (binder == null) {
            // A null binder yields null rather than a proxy.
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        // When the binder's local interface is a RegisterRequest, that object is returned directly
        // and no proxy is created.
        if (queryLocalInterface instanceof RegisterRequest) {
            return (RegisterRequest) queryLocalInterface;
        }
        return new MuteReasonProxy(binder);
    }

    @Override
    public final String getReasonId() throws RemoteException {
        return this.primaryText;
    }

    @Override
    public final String getReasonText() throws RemoteException {
        return this.secondaryText;
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Any code other than 1 or 2 returns false and writes nothing to the reply.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            String secondaryText = this.secondaryText;
            reply.writeNoException();
            reply.writeString(secondaryText);
            return true;
        }
        String primaryText = this.primaryText;
        reply.writeNoException();
        reply.writeString(primaryText);
        return true;
    }
}

/*
 * Binder stub that unpacks incoming IAdOverlay transactions and dispatches each numbered code to
 * an abstract method that the subclass supplies. asInterface gives callers either the in-process
 * object or an OverlayClientProxy over the binder. Each case reads its arguments in the order the
 * sender wrote them and calls checkEnd before dispatching. writeNoException is written before any
 * reply data.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdOverlayStub extends InterfaceBinderStub implements IAdOverlay {
    public AdOverlayStub() {
        // The same descriptor is passed to queryLocalInterface in asInterface, so a stub living in
        // this process is found there and returned without a proxy.
        super("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    public static IAdOverlay asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // When the binder lives in this process, queryLocalInterface returns the stub itself and
        // calls go direct. Otherwise an OverlayClientProxy carries calls across the binder. A null
        // binder simply gives null.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
        if (localInterface instanceof IAdOverlay) {
            return (IAdOverlay) localInterface;
        }
        return new OverlayClientProxy(binder);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: {
                // The Bundle argument is read through ParcelUtils.readParcelable, and checkEnd is
                // called once all arguments are read, before the subclass method runs.
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.checkEnd(data);
                sendBundle(bundle);
                reply.writeNoException();
                break;
            }
            case 2: {
                // Code 2 reads nothing and calls no method; it only acknowledges the transaction.
                reply.writeNoException();
                break;
            }
            case 3: {
                start();
                reply.writeNoException();
                break;
            }
            case 4: {
                pause();
                reply.writeNoException();
                break;
            }
            case 5: {
                onResume();
                reply.writeNoException();
                break;
            }
            case 6: {
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.checkEnd(data);
                restoreState(bundle);
                reply.writeNoException();
                // The bundle is written back after restoreState, so the caller receives whatever
                // the subclass put into it.
                ParcelUtils.writeParcelable(reply, bundle);
                break;
            }
            case 7: {
                hide();
                reply.writeNoException();
                break;
            }
            case 8: {
                dismiss();
                reply.writeNoException();
                break;
            }
            case 9: {
                finish();
                reply.writeNoException();
                break;
            }
            case 10: {
                resume();
                reply.writeNoException();
                break;
            }
            case 11: {
                boolean showing = isShowing();
                reply.writeNoException();
                int i = ParcelUtils.DEFAULT_FLAGS;
                // The boolean crosses the parcel as an int: 1 for showing, 0 otherwise.
                reply.writeInt(showing ? 1 : 0);
                break;
            }
            case 12: {
                // Code 12's two ints and its Intent are read and dropped, so checkEnd runs after
                // the full argument list; no subclass method is called.
                data.readInt();
                data.readInt();
                Intent intent = (Intent) ParcelUtils.readParcelable(data, Intent.CREATOR);
                ParcelUtils.checkEnd(data);
                reply.writeNoException();
                break;
            }
            case 13: {
                // The strong binder is wrapped through ObjectWrapper.Stub.asInterface before being
                // handed to setCallback.
                ObjectWrapper callback = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                ParcelUtils.checkEnd(data);
                setCallback(callback);
                reply.writeNoException();
                break;
            }
            case 14: {
                onPauseEvent();
                reply.writeNoException();
                break;
            }
            case 15: {
                int resultCode = data.readInt();
                // The arguments must be read in the sender's order: an int, then a string array,
                // then an int array.
                String[] strings = data.createStringArray();
                int[] ints = data.createIntArray();
                ParcelUtils.checkEnd(data);
                sendArrays(resultCode, strings, ints);
                reply.writeNoException();
                break;
            }
            default:
                // Unknown codes return false, so the transaction is reported as not handled here.
                return false;
        }
        return true;
    }
}

/*
 * Binder stub for an overlay service listener. Transaction code 1 carries a Bundle holding a
 * status code and a session token, which are forwarded to the listener as an OverlayStatus. Status
 * 8157 also posts an unbind of the overlay service onto the owner's handler. Every other code
 * returns false so the binder layer treats it as unhandled.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OverlayListenerStub extends InterfaceBinderStub implements ServiceInterface4 {
    public OverlayListenerStub() {
        super("com.google.android.play.core.lmd.protocol.ILmdOverlayServiceListener");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.assertFullyRead(data);
                final String string;
                // The cast requires this instance to be an OverlayServiceStub; any other subclass
                // would throw ClassCastException here.
                OverlayServiceStub stub = (OverlayServiceStub) this;
                // A bundle without a status code is reported as 8150.
                int statusCode = bundle.getInt("statusCode", 8150);
                string = bundle.getString("sessionToken");
                stub.listener.onStatus(new OverlayStatus(statusCode, string == null ? null : string));
                if (statusCode == 8157) {
                    OverlayServiceConnection connection = stub.connection;
                    // The unbind is posted only while the connection still has an owning bridge.
                    if (connection.owner != null) {
                        OverlayServiceConnection.logger.info("unbind LMD display overlay service");
                        ServiceBridge bridge = connection.owner;
                        bridge.getHandler().post(new ServiceUnbinder(bridge));
                    }
                }
                return true;
            default:
                return false;
        }
    }
}

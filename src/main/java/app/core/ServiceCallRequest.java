/*
 * An ApiCall that, when executed, gets the client's service and calls it with a StatusCallback
 * built around this request. The client must be a zah whose service is a zal, or the casts throw
 * ClassCastException.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.service.zah;
import com.google.android.gms.common.internal.service.zal;

public final class ServiceCallRequest extends ApiCall {

    public ServiceCallRequest(GoogleApiClient client) {
        super(client);
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        ((zal) ((zah) client).getService()).zae(new StatusCallback(this));
        return;
    }
}

// Stand-in for a Play services internal: a Common.API call whose result is a Status; it runs on the
// client it is given.
package app.core;

import android.os.RemoteException;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public class ApiCall extends GmsApiRequest<Status> {
    public ApiCall(GoogleApiClient client) {
        super(client);
    }

    public void doExecute(Api.AnyClient client) throws RemoteException {
    }
}

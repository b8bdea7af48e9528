// Stand-in for a Play services internal: the api call.
package app.core;

import android.os.RemoteException;
import com.google.android.gms.common.api.Api;

public class ApiCall {
    public void doExecute(Api.AnyClient client) throws RemoteException {
    }
}

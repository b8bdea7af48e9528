package app.core;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

// Stand-in for Play services' client of the ads signal service (GASS): like every client here it never connects,
// so asking for the service throws.
public final class GassClient extends GmsServiceClient {
    public static final int SERVICE_ID = 116;
    public final int minVersion;

    public GassClient(Context context, Looper looper, BaseGmsClient.BaseConnectionCallbacks callbacks,
            BaseGmsClient.BaseOnConnectionFailedListener listener, int minVersion) {
        super(context, looper, SERVICE_ID, callbacks, listener);
        this.minVersion = minVersion;
    }

    public GassServiceProxy getGassService() throws DeadObjectException {
        return (GassServiceProxy) getService();
    }
}

// Stand-in for a Mobile Ads SDK internal: the client of the ad cache service (a Play services
// client that never connects here).
package app.core;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

public class CacheClient extends GmsServiceClient {

    public CacheClient(Context context, Looper looper, BaseGmsClient.BaseConnectionCallbacks callbacks,
            BaseGmsClient.BaseOnConnectionFailedListener listener) {
        super(context, looper, 123, callbacks, listener);
    }

    @Override
    public CacheServiceProxy getService() {
        return null;
    }

    public boolean useKey() {
        return false;
    }
}

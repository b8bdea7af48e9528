package app.core;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Stand-in for the Play services client of the ads cache / app set services; it never connects.
 */
public final class ServiceClient extends GmsServiceClient {

    public ServiceClient(Context context, Looper looper, BaseGmsClient.BaseConnectionCallbacks callbacks,
            BaseGmsClient.BaseOnConnectionFailedListener listener) {
        super(context, looper, 0, callbacks, listener);
    }
}

/** Stand-in for the Mobile Ads SDK's ad service client (a Play services client); the service is never available here. */
package app.core;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

public class RemoteAdClient extends BaseGmsClient<IInterface> {
    public RemoteAdClient(Context context, Looper looper, BaseGmsClient.BaseConnectionCallbacks callbacks,
            BaseGmsClient.BaseOnConnectionFailedListener failedListener) {
        super(context, looper, 8, callbacks, failedListener, null);
    }
}

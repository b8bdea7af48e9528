package app.core;

import android.content.Context;

// Stand-in for a Mobile Ads SDK internal: the source of the device id info, read through its context.
public final class DeviceIdSource {
    public final Context context;

    public DeviceIdSource(Context context) {
        this.context = context;
    }
}

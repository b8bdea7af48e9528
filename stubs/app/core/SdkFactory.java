package app.core;

import android.content.Context;

import java.util.Set;

/** Stand-in for the Mobile Ads SDK's factory of its SDK-side ad components: it keeps what it was built with. */
public final class SdkFactory {
    public final Context context;
    public final Set listeners;
    public final AdRequestInfo2 config;

    public SdkFactory(Context context, Set listeners, AdRequestInfo2 config) {
        this.context = context;
        this.listeners = listeners;
        this.config = config;
    }
}

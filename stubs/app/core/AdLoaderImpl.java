// Stand-in for a Mobile Ads SDK internal: the ad loader a view graph builds for one request
// (context, request data source, ad response info and request parcel); it loads nothing.
package app.core;

import android.content.Context;

public class AdLoaderImpl {
    public final Context context;
    public final ConfigSource source;
    public final AdRequestInfo2 config;
    public final AdRequestParcel request;

    public AdLoaderImpl(Context context, ConfigSource source, AdRequestInfo2 config,
            AdRequestParcel request) {
        this.context = context;
        this.source = source;
        this.config = config;
        this.request = request;
    }
}

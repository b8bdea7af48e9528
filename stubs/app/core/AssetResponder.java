// Stand-in for a Mobile Ads SDK internal: answers a request for a gmscore asset from the Play services asset
// service. That service is not present, so no asset response is ever given.
package app.core;

import android.content.Context;

public class AssetResponder {
    public final Context context;

    public AssetResponder(Context context) {
        this.context = context;
    }

    /** The asset response for request, or null when the asset cannot be served. */
    public Object fetch(BaseInterceptor.NetworkRequest request) {
        return null;
    }
}

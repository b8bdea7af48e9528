/*
 * Interceptor that handles method-0 requests whose URL matches a configurable regular expression.
 * When Mobile Ads client availability is confirmed, it tries to serve the response from a local
 * asset fetch. Otherwise, or when that fetch returns null, the request goes on to the base
 * handler.
 */
package app.core;

import android.content.Context;

import java.util.regex.Pattern;

public final class GmsCoreAssetInterceptor extends BaseInterceptor {

    public final Context context;

    public GmsCoreAssetInterceptor(Context context, NetworkStack stack) {
        super(stack);
        this.context = context;
    }

    @Override
    public final Object handle(NetworkRequest request) throws InterceptException {
        if (request.method == 0) {
            String url = request.url;
            Flag flag = FeatureFlags.gmsCoreAssetPattern;
            // Pattern.matches requires the whole URL to match the flag's pattern, not just a part
            // of it.
            if (Pattern.matches((String) Config2.store.cache.resolve(flag), url)) {
                MobileAdsClient client = SessionInfo.instance.sessionStore;
                if (MobileAdsClient.isAvailable(this.context, 13400000)) {
                    Object response = new AssetResponder(this.context).fetch(request);
                    if (response != null) {
                        Log2.log("Got gmscore asset response: ".concat(String.valueOf(request.url)));
                        return response;
                    }
                    Log2.log("Failed to get gmscore asset response: ".concat(String.valueOf(request.url)));
                }
            }
        }
        return super.handle(request);
    }
}

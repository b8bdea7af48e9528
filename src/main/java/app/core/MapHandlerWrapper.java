/*
 * Adapts a ResultCallback6 so that each result is replaced by the stored WebViewWrapper before it
 * is forwarded, with the same map, to the wrapped delegate.
 */
package app.core;

import java.util.Map;

public final class MapHandlerWrapper implements ResultCallback6 {
    public final ResultCallback6 delegate;
    public final WebViewWrapper config;

    @Override // app.core.ResultCallback6
    public final void onResult(Object result, Map map) {
        AdAsset adAsset = (AdAsset) result;
        ResultCallback6 resultCallback6 = delegate;
        resultCallback6.onResult(config, map);
    }

    public MapHandlerWrapper(WebViewWrapper config, ResultCallback6 delegate) {
        this.config = config;
        this.delegate = delegate;
    }
}

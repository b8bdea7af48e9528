package app.core;

import android.content.Context;

// Stand-in for a Mobile Ads SDK internal: the context and request configuration of one request.
public final class ContextModule {
    public final Context context;
    public final RequestConfig requestConfig;
    public String value;

    public ContextModule(ContextModuleBuilder builder) {
        this.context = builder.context;
        this.requestConfig = builder.requestConfig;
    }
}

package app.core;

import android.content.Context;

// Stand-in for a Mobile Ads SDK internal: the context and request configuration of one request.
public final class ContextModule extends StringModule {
    public final Context context;
    public final RequestConfig requestConfig;

    public ContextModule(ContextModuleBuilder builder) {
        this.context = builder.context;
        this.requestConfig = builder.requestConfig;
    }
}

package app.core;

import android.content.Context;

// Stand-in for a Mobile Ads SDK internal: the builder of a request's context module.
public final class ContextModuleBuilder {
    public Context context;
    public RequestConfig requestConfig;
}

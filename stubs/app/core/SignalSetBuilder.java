package app.core;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's builder of a request's signal set: it keeps its parts and builds none. */
public final class SignalSetBuilder {
    public final Context context;
    public final Object set;
    public final Object config;

    public SignalSetBuilder(Context context, Object set, Object config) {
        this.context = context;
        this.set = set;
        this.config = config;
    }
}

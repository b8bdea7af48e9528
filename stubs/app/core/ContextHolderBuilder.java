package app.core;

import android.content.Context;

import java.lang.ref.WeakReference;

// Stand-in for a Mobile Ads SDK internal: the builder of a context holder.
public final class ContextHolderBuilder {
    public ConfigSource config;
    public Context context;
    public WeakReference contextRef;
}

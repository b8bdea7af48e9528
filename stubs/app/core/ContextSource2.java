package app.core;

import android.content.Context;

// Stand-in for a Mobile Ads SDK internal: a provider of the ad dependency graph; it provides nothing.
public final class ContextSource2 implements Provider2, ClientListener {
    public ContextSource2(Object... dependencies) {}

    @Override
    public Object get() {
        return null;
    }

    public Context getContext() {
        return null;
    }
}

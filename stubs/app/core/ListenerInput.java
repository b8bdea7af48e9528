package app.core;

import android.content.Context;

// Stand-in for a Mobile Ads SDK internal: the context and ad unit config a banner loader's listener is built from.
public final class ListenerInput {
    public Context context;
    public AdUnitConfig adRequest;
}

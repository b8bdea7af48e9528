package app.core;

import android.content.Context;

// Stand-in for a Mobile Ads SDK internal: the context and ad request a request module is built from.
public final class ListenerParams {
    public Context context;
    public AdRequestParcel request;
}

package app.core;

import android.content.Context;

// Stand-in for a Mobile Ads SDK internal: the holder of the SDK constants fetched by a JS call; nothing is fetched.
public final class EmptyBaseImpl extends EmptyBase {
    public final Context context;
    public final ChainedTaskCallable constantsCall;

    public EmptyBaseImpl(Context context, ChainedTaskCallable constantsCall) {
        this.context = context;
        this.constantsCall = constantsCall;
    }
}

// Stand-in for a Mobile Ads SDK internal: the view signal of an ad request: the ad view and the chain of its
// parents, kept as given.
package app.core;

import android.content.Context;

import java.util.List;

public final class ViewSnapshot {
    public final Context context;
    public final Object view;
    public final List parentChain;

    public ViewSnapshot(Context context, Object view, List parentChain) {
        this.context = context;
        this.view = view;
        this.parentChain = parentChain;
    }
}

// Stand-in for a Mobile Ads SDK internal: the view-tree signal of an ad request, the chain of the ad view's
// parents; it is kept as given.
package app.core;

import android.content.Context;

import java.util.List;

public final class TreeSnapshot {
    public final Context context;
    public final int depthLimit;
    public final List parentChain;

    public TreeSnapshot(Context context, int depthLimit, List parentChain) {
        this.context = context;
        this.depthLimit = depthLimit;
        this.parentChain = parentChain;
    }
}

// Stand-in for a Mobile Ads SDK internal: the view-tree signal of an ad request, the request's ad size
// and the chain of the ad view's parents; it is kept as given.
package app.core;

import android.content.Context;

import java.util.List;

public final class TreeSnapshot {
    public final Context context;
    public final AdSize adSize;
    public final List parentChain;

    public TreeSnapshot(Context context, AdSize adSize, List parentChain) {
        this.context = context;
        this.adSize = adSize;
        this.parentChain = parentChain;
    }
}

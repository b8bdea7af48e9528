// Stand-in for a Mobile Ads SDK internal: the base of an ad view bound to a context.
package app.core;

import android.content.Context;

public class BaseContextStore {
    public final Context context;
    public final int type;

    public BaseContextStore(Context context, int type) {
        this.context = context;
        this.type = type;
    }
}

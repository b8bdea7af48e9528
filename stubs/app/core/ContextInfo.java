// Stand-in for a Mobile Ads SDK internal: the app context a client component is built with.
package app.core;

import android.content.Context;

public final class ContextInfo {
    public final Context context;

    public ContextInfo(Context context) {
        this.context = context;
    }
}

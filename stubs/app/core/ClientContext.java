// Stand-in for a Mobile Ads SDK internal: the context a web resource client works in.
package app.core;

import android.content.Context;

public final class ClientContext {
    public final Context context;

    public ClientContext(Context context) {
        this.context = context;
    }
}

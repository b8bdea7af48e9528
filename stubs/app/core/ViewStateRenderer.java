// Stand-in for a Mobile Ads SDK internal: the renderer of a view state signal, made for a context.
package app.core;

import android.content.Context;

public final class ViewStateRenderer {
    public final Context context;

    public ViewStateRenderer(Context context) {
        this.context = context;
    }
}

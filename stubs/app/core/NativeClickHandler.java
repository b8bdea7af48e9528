// Stand-in for a Mobile Ads SDK internal: the interaction helper of a native ad view, told of
// broadcast events about it. There is no ad engine here, so events are ignored.
package app.core;

import android.content.Context;
import android.view.View;

public final class NativeClickHandler {
    public final Context context;
    public final View view;

    public NativeClickHandler(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    public void handleEvent(int event) {
    }

    /** Tries the handler's pending event again, up to the given attempts; there is none here. */
    public void retry(int attempts) {
    }
}

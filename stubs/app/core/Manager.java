// Stand-in for a Mobile Ads SDK internal: a manager built from the context and its listener component.
package app.core;

import android.content.Context;

public final class Manager {
    public final Context context;
    public final ListenerComponent listenerComponent;

    public Manager(Context context, ListenerComponent listenerComponent) {
        this.context = context;
        this.listenerComponent = listenerComponent;
    }
}

/*
 * Immutable value holder that ties a session to a component name and a pending intent, all set
 * once in the constructor.
 */
package app.core;

import android.app.PendingIntent;
import android.content.ComponentName;

public final class ComponentIntentHolder {
    public final SessionInfo session;
    public final ComponentName component;
    public final PendingIntent pendingIntent;

    public ComponentIntentHolder(Object owner, SessionInfo session, ComponentName component, PendingIntent pendingIntent) {
        this.session = session;
        this.component = component;
        this.pendingIntent = pendingIntent;
    }
}

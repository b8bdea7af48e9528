/*
 * Stores a service connection handle together with a component name. The context argument is not
 * kept.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;

/**
 * Holder for service connection state.
 */
public class ServiceBinding {

    public final ServiceConnectionHandle connection;
    public final ComponentName component;

    public ServiceBinding(ServiceConnectionHandle connection, ComponentName component, Context context) {
        this.connection = connection;
        this.component = component;
    }
}

/*
 * Supplies a new ConfiguredDataSource on each getTask, pairing the application context with a
 * fresh task from an internal ConnectionConfig.
 */
package app.core;

import android.content.Context;

public final class ProviderFactory7 implements TaskProvider4 {
    public final Context appContext;
    public final TaskProvider4 factory;

    public ProviderFactory7(Context context) {
        this.factory = new ConnectionConfig();
        // Holding the application context instead of the given one keeps a short-lived context
        // such as an Activity from being retained.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final DataSource getTask() {
        return new ConfiguredDataSource(appContext, ((ConnectionConfig) factory).getTask());
    }
}

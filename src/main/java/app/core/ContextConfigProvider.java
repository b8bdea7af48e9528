/*
 * Factory that builds a new AdEventReporter on each get call. The Context comes from one provider
 * and the ConfigSettings from another.
 */
package app.core;

import android.content.Context;

public final class ContextConfigProvider implements Supplier {
    public final DependencyProvider configSource;
    public final DependencyProvider contextSource;

    public ContextConfigProvider(DependencyProvider contextSource, DependencyProvider configSource) {
        this.contextSource = contextSource;
        this.configSource = configSource;
    }

    @Override
    public final Object get() {
        // contextSource must be a ContextSource; otherwise this cast throws ClassCastException.
        Context context = ((ContextSource) this.contextSource).getContext();
        ConfigSettings config = (ConfigSettings) this.configSource.get();
        return new AdEventReporter(context, config);
    }
}

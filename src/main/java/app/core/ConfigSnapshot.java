/*
 * Captures a ConfigData together with an executor for callbacks, and copies the config's entries
 * into its own HashMap of handlers. toBuilder creates a ParamsBuilder and seeds its params with
 * those handlers.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

@Deprecated
public final class ConfigSnapshot {

    public final ConfigData config;

    public final Map handlers;
    public final Executor callbackExecutor;

    public ConfigSnapshot(ConfigData configData, Executor executor) {
        this.config = configData;
        if (configData != null) {
            this.handlers = new HashMap(configData.entries);
            this.callbackExecutor = executor;
            return;
        }
        // A null configData ends in a NullPointerException, because the statement throws null.
        throw null;
    }

    public final ParamsBuilder toBuilder() {
        ParamsBuilder paramsBuilder = new ParamsBuilder(this);
        paramsBuilder.params.putAll(paramsBuilder.dispatcher.handlers);
        return paramsBuilder;
    }
}

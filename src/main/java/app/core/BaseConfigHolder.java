/*
 * Builds one shared DataEncoder when the class loads, from copies of the type and name maps that
 * LoggingService registers on a builder; subclasses create the config payloads.
 */
package app.core;

import java.util.HashMap;

public abstract class BaseConfigHolder {
    public static final DataEncoder config;

    static {
        final DataEncoder.Builder builder = new DataEncoder.Builder();
        ((LoggingService)LoggingService.INSTANCE).configure(builder);
        config = new DataEncoder(new HashMap<>(builder.byType), new HashMap<>(builder.byName), builder.mode);
    }

    public abstract ConfigPayload createConfig();
}

package app.core;

import java.util.concurrent.Executor;

/** Stand-in for the Mobile Ads SDK's settings module of a native ad load: it keeps the converter and executor. */
public final class SettingsConfig {
    public Object converter;
    public Executor executor;

    public void configure(Object converter, Executor executor) {
        this.converter = converter;
        this.executor = executor;
    }
}

/*
 * A deferred task that, when executed, sends four values to the shared viewability tracker taken
 * from the service locator: the held context, the settings' context, the text form of the request
 * info's details, and the config's regex.
 */
package app.core;

import android.content.Context;

public final class ConfigUpdateTask2 implements Dispatchable {
    public final Context ctx;
    public final ConfigSource settings;
    public final AdRequestInfo2 info;
    public final AdRequestParcel config;

    public ConfigUpdateTask2(Context ctx, ConfigSource settings, AdRequestInfo2 info,
                      AdRequestParcel config) {
        this.ctx = ctx;
        this.settings = settings;
        this.info = info;
        this.config = config;
    }

    @Override
    public final void execute() {
        Context ctx = this.ctx;
        ConfigSource settings = this.settings;
        AdRequestInfo2 info = this.info;
        AdRequestParcel config = this.config;
        ViewabilityTracker consentManager = ServiceLocator.instance.viewabilityTracker;
        // info.details must be non-null, because its toString result is what gets reported.
        consentManager.reportConfig(ctx, settings.context, info.details.toString(), config
                .regex);
    }
}

/*
 * Creates a new AdExposureTracker2 on every get call. It pairs the context from the first provider
 * with the regex field of the settings provider's result.
 */
package app.core;

import android.content.Context;

public final class ContextSettingsFactory implements ClientListener {
    public final Provider5 contextProvider;
    public final Provider5 settingsProvider;

    public ContextSettingsFactory(ViewComponents2 viewComponents, Provider5 contextProvider, Provider5 settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final AdExposureTracker2 get() {
        Context context = ((ContextSource) this.contextProvider).get();
        // The settings are read again on each call, so every tracker gets the regex that is
        // current when it is created.
        AdRequestParcel adRequestParcel = ((ContextProvider2) this.settingsProvider).getResult();
        return new AdExposureTracker2(context, adRequestParcel.regex);
    }
}

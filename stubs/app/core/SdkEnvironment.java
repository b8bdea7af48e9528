package app.core;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads environment the crash reporter is built from.
 */
public final class SdkEnvironment {
    public Context reporterContext;
    public ConfigSource reporterInfo;
}

package app.core;

import android.content.Context;

/** Stand-in for the Mobile Ads error reporting settings: the app context and process name. */
public final class ErrorReportingConfig {
    public Context appContext;
    public String processName;
}

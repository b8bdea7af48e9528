/*
 * Writes each message at debug level under the tag fixed at construction.
 */
package app.core;

import android.util.Log;

/** Logs to the Android log under a tag. */
public final class AndroidLogger extends PlatformLogger {
    public final String tag;

    public AndroidLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void logMessage(String logMessage) {
        Log.d(tag, logMessage);
    }
}

/*
 * Forces the preferences held by PrefsHelper onto disk synchronously.
 */
package app.core;

import android.content.Context;

/** Makes settings changes durable before the app restarts. */
public final class DataSync {

    private DataSync() {
    }

    /** Writes the pending changes of the app's settings to disk now (apply() only queues them). */
    public static void sync(Context context) {
        // commit, unlike apply, blocks the calling thread until the write is done and returns
        // whether it worked.
        PrefsHelper.prefs.edit().commit();
    }
}

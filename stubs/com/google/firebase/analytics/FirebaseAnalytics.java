/*
 * One shared instance serves every context and drops each event.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

/** Stand-in for Firebase Analytics: logs nothing. */
public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
    }
}

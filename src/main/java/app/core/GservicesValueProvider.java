/*
 * Looks up string values by key from a content provider, registering a GservicesObserver on its
 * URI, including descendants, when built with a Context. Each lookup runs a GservicesReader
 * through RemoteModules.callSafely and casts the result to String. Without a Context, or when the
 * read throws IllegalStateException, SecurityException or NullPointerException, lookup returns
 * null, logging in the exception case.
 */
package app.core;

import android.content.Context;
import android.database.ContentObserver;
import android.util.Log;

import javax.annotation.Nullable;

/** Reads Gservices values. */
public final class GservicesValueProvider implements StringLookup {

    public static GservicesValueProvider instance;

    @Nullable public final Context context;

    @Nullable public final ContentObserver observer;

    public GservicesValueProvider() {
        this.context = null;
        this.observer = null;
    }

    public GservicesValueProvider(Context context) {
        this.context = context;
        this.observer =
            new GservicesObserver();
        context
            .getContentResolver()
            .registerContentObserver(android.net.Uri.parse("content://com.google.android.gsf.gservices"), true, observer);
    }

    @Override
    @Nullable
    public String lookup(String key) {
        if (context == null) {
            return null;
        }
        try {
            return (String) RemoteModules.callSafely(new GservicesReader(this, key));
        } catch (IllegalStateException | SecurityException | NullPointerException e) {
            Log.e("GservicesLoader", "Unable to read GServices for: " + key, e);
            return null;
        }
    }
}

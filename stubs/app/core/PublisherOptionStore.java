/** Stand-in for the Mobile Ads SDK's publisher option store: the ad options a publisher set, kept in the app's preferences. */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public class PublisherOptionStore {
    public static PublisherOptionStore instance;
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor prefs;

    public PublisherOptionStore(Context context) {
        this.preferences = context.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE);
        this.prefs = preferences.edit();
    }

    public static synchronized PublisherOptionStore getInstance(Context context) {
        if (instance == null) {
            instance = new PublisherOptionStore(context.getApplicationContext());
        }
        return instance;
    }

    /** Drops the stored options (the SDK's store may fail to write them: IOException). */
    public void clear() throws java.io.IOException {
        prefs.clear().apply();
    }
}

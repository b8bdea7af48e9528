/*
 * Decides at construction whether data collection is enabled by default. It checks a private
 * preferences file named after the persistence key first, then the app's manifest metadata, and
 * otherwise defaults to true. The result is stored once in dataCollectionEnabled.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/** Component that provides the configuration for data collection administration switches. */
public class DataCollectionConfig {
    public final Context context;
    public final SharedPreferences prefs;

    public boolean dataCollectionEnabled;

    public DataCollectionConfig(
            Context applicationContext,
            String persistenceKey,
            Marker18 deferred) {

        // On API 24 and above, the context is first passed through
        // PermissionChecker.getDeviceProtectedContext. That context then supplies both the
        // preferences and the package lookup.
        if (Build.VERSION.SDK_INT >= 24) {
            applicationContext = PermissionChecker.getDeviceProtectedContext(applicationContext);
        }
        this.context = applicationContext;
        // Each persistenceKey gets its own private preferences file, named by appending the key to
        // a fixed prefix.
        prefs =
                applicationContext.getSharedPreferences(
                        "com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);
        dataCollectionEnabled = isFirebaseDataCollectionEnabledDefaultProperty();
    }

    /**
     * Reads the stored setting, else the manifest metadata flag, else defaults to enabled.
     */
    private boolean isFirebaseDataCollectionEnabledDefaultProperty() {
        // A stored value wins over the manifest. The true default passed to getBoolean is never
        // used, because contains was checked first.
        if (prefs.contains("firebase_data_collection_default_enabled")) {
            return prefs.getBoolean(
                    "firebase_data_collection_default_enabled", true
                    );
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            // If getPackageManager returns null, the metadata lookup is skipped and the method
            // falls through to true.
            if (packageManager != null) {
                ApplicationInfo applicationInfo =
                        packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null
                        && applicationInfo.metaData != null
                        && applicationInfo.metaData.containsKey(
                        "firebase_data_collection_default_enabled")) {
                    return applicationInfo.metaData.getBoolean(
                            "firebase_data_collection_default_enabled");
                }
            }
            // NameNotFoundException: Package not found. Should never happen since it's our own package.
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return true;
    }
}

// Stand-in for the Mobile Ads SDK's signals request parcel: what a signals request is made from.
// It only carries its values; nothing sends it anywhere.
package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.List;

public final class ConfigValue4 {
    public final ApplicationInfo applicationInfo;
    /** The ad unit the signals are for. */
    public final String key;
    public final PackageInfo packageInfo;
    public final String requestId;
    public final int version;
    public final String contentUrl;
    public final List keywords;
    public final boolean testMode;
    public final boolean verbose;
    // Other names the callers read the same values by: the package name (key), the package list
    // (keywords), the name string of the request (requestId) and the two flags (testMode, verbose).
    public final String packageName;
    public final List packages;
    public final String nativeName;
    public final boolean staticEnabled;
    public final boolean returnEnabled;

    public ConfigValue4(ApplicationInfo applicationInfo, String key, PackageInfo packageInfo, String requestId,
            int version, String contentUrl, List keywords, boolean testMode, boolean verbose) {
        this.applicationInfo = applicationInfo;
        this.key = key;
        this.packageInfo = packageInfo;
        this.requestId = requestId;
        this.version = version;
        this.contentUrl = contentUrl;
        this.keywords = keywords;
        this.testMode = testMode;
        this.verbose = verbose;
        this.packageName = key;
        this.packages = keywords;
        this.nativeName = requestId;
        this.staticEnabled = testMode;
        this.returnEnabled = verbose;
    }
}

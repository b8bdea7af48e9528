// Stand-in for a Mobile Ads SDK internal: the application info source.
package app.core;

import android.content.pm.ApplicationInfo;

public class ApplicationInfoSource {
    public ApplicationInfo zzb() {
        return null;
    }
}

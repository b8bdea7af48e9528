// Stand-in for a Mobile Ads SDK internal: a dependency provider that supplies the ApplicationInfo.
package app.core;

import android.content.pm.ApplicationInfo;

public interface ApplicationInfoProvider extends DependencyProvider {
    ApplicationInfo get();
}

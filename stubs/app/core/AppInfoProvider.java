// Stand-in for a Mobile Ads SDK internal: the app info provider.
package app.core;

import java.util.List;

public class AppInfoProvider {
    public static List INSTANCE;
}

// Stand-in for a Mobile Ads SDK internal: the app config provider.
package app.core;

import java.util.List;

public class AppConfigProvider {
    public static List INSTANCE;
}

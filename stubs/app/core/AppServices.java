// Stand-in for a Mobile Ads SDK internal: the app services.
package app.core;

public class AppServices {
    public static Object INSTANCE;
}

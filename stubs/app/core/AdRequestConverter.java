// Stand-in for a Mobile Ads SDK internal: the ad request converter.
package app.core;

public class AdRequestConverter {
    public static Object INSTANCE;
}

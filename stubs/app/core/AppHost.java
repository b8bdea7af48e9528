// Stand-in for a Mobile Ads SDK internal: the value the ad-protection signal call is asked about;
// nothing is set here.
package app.core;

public final class AppHost {
    public static Object enabled;

    private AppHost() {
    }
}

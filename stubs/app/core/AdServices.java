// Stand-in for a Mobile Ads SDK internal: the ad services.
package app.core;

public class AdServices {
    public AdServices(AdRequest2 arg0, AdRequestInfo2 arg1, AdRenderer arg2, AdClock arg3, AdLogger arg4, AdStorage arg5, IdentityInfo arg6, ResultCollector arg7) {
    }

    public static Object instance;

    public Object loadState;
}

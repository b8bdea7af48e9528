// Stand-in for a Mobile Ads SDK internal: the ad runtime.
package app.core;

public class AdRuntime {
    public static Object instance;
}

/** Stand-in for a Mobile Ads SDK internal: provides the ad request info a session is routed with; there is none here. */
package app.core;

public class Router {
    public AdRequestInfo2 config;

    public AdRequestInfo2 getConfig() {
        return config;
    }
}

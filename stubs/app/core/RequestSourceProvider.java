/** Stand-in for a Mobile Ads SDK internal: provides the ad request a service bundle is for; there is none here. */
package app.core;

public class RequestSourceProvider {
    public AdRequest2 source;

    public AdRequest2 getSource() {
        return source;
    }
}

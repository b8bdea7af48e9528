/** Stand-in for a Mobile Ads SDK internal: how often requests under one key were tried. */
package app.core;

public class RequestStats {
    public int attempts;

    public int count() {
        return attempts;
    }
}

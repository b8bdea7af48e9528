/** Stand-in for the Mobile Ads SDK's video player base: holds the listener its players report to. */
package app.core;

public class WorkHost {
    public VideoSource videoSource;
    public HostCallback callback;
}

/** Stand-in for the Mobile Ads SDK's video player adapter: the video source its errors are reported to. */
package app.core;

public class PlayerAdapter {
    public VideoSource videoSource;
}

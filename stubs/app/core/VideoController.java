// Stand-in for the Mobile Ads SDK's video controller of a native ad: the remote controller it holds, read
// under its lock.
package app.core;

public final class VideoController {
    public final Object lock = new Object();
    public VideoControllerHolder controller;
}

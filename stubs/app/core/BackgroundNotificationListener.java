// Stand-in for a Firebase Analytics (app measurement) internal: the background notification listener.
package app.core;

public class BackgroundNotificationListener {
    public void endSession() {
    }

    public Object host;  // FIXME type (AnalyticsRunnable.java:15 AnalyticsRunnable.java:16 AnalyticsRunnable.java:19)

    public Object timer;  // FIXME type (AnalyticsRunnable.java:20 AnalyticsRunnable.java:21)
}

// Stand-in for a Firebase Analytics (app measurement) internal: the background notification listener.
package app.core;

public class BackgroundNotificationListener {
    public void endSession() {
    }

    public Object host;

    public Object timer;
}

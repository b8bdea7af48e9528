// Stand-in for a Firebase Analytics (app measurement) internal: the screen a logged event happened
// on: its name, its class and its instance id.
package app.core;

public class ActivityInfo2 {
    public final String screenName;
    public final String screenClassName;
    public final long screenInstanceId;

    public ActivityInfo2(String screenName, String screenClassName, long screenInstanceId) {
        this.screenName = screenName;
        this.screenClassName = screenClassName;
        this.screenInstanceId = screenInstanceId;
    }
}

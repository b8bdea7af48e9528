// Stand-in for a Firebase Analytics (app measurement) internal: the screen a logged event happened
// on: its name, its class and its instance id.
package app.core;

public class ActivityInfo2 {
    public final String screenName;
    public final String screenClassName;
    public final long screenInstanceId;
    /** The same name, class and id, as the screen tracker reads them. */
    public final String name;
    public final String screenClass;
    public final long id;
    /** Whether the screen was set automatically (from an activity), and when. */
    public final boolean automatic;
    public final long timestamp;
    /** Whether its engagement is still to be reported. */
    public boolean dirty;

    public ActivityInfo2(String screenName, String screenClassName, long screenInstanceId) {
        this(screenName, screenClassName, screenInstanceId, false, 0L);
    }

    public ActivityInfo2(String screenName, String screenClassName, long screenInstanceId, boolean automatic, long timestamp) {
        this.screenName = screenName;
        this.screenClassName = screenClassName;
        this.screenInstanceId = screenInstanceId;
        this.name = screenName;
        this.screenClass = screenClassName;
        this.id = screenInstanceId;
        this.automatic = automatic;
        this.timestamp = timestamp;
    }
}

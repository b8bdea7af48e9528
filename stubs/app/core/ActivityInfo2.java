// Stand-in for a Firebase Analytics (app measurement) internal: the activity info.
package app.core;

public class ActivityInfo2 {
    public ActivityInfo2(String arg0, String arg1, long arg2) {
    }

    public long screenInstanceId;

    public long screenName;

    public long screenClassName;
}

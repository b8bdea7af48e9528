// Stand-in for Firebase Crashlytics' report model: the custom attributes (key and value) a crash
// report carries.
package app.core;

public final class CrashReportModel {
    /** A key/value attribute of a report. */
    public abstract static class Attribute extends Report.CustomAttribute {
    }
}

/** Stand-in for the crash reporting SDK's report with its session id (and its static device data type). */
package app.core;

public abstract class ReportData extends Report {
    public String id;
    public EventPayload payload;

    /** The device part of a session's static data. */
    public abstract static class DeviceInfo {
    }
}

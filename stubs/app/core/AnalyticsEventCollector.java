// Stand-in for a Firebase Analytics (app measurement) internal: the analytics event collector.
package app.core;

public class AnalyticsEventCollector {
    public ResponseSink generatePreloadEventTime() {
        return null;
    }

    public Object eventTimes;

    public EventDispatcher listeners;
}

// Stand-in for a Mobile Ads SDK internal: reports each ad request's outcome (its duration, and the error of a
// failed one) to the SDK's performance monitoring. That monitoring is not present, so nothing is sent.
package app.core;

public class EventReportLogger {
    public void report(AdRequestInfo2 request, long durationMillis, AdError3 error, boolean success) {
    }
}

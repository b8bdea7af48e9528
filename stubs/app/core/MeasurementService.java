// Stand-in for a Mobile Ads SDK internal: the measurement service; it measures nothing.
package app.core;

public class MeasurementService {
    /** Components made for the service, and those of them initialized. */
    public int pendingCount;
    public int activeCount;
}

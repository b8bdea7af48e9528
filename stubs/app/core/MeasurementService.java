// Stand-in for a Mobile Ads SDK internal: the measurement service; it measures nothing.
package app.core;

public class MeasurementService {
}

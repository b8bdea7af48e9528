// Stand-in for a Mobile Ads SDK internal: one of the signal results a request combines; it carries nothing.
package app.core;

public final class VehicleData {
}

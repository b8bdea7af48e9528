// Stand-in for a Firebase Analytics (app measurement) internal: the app measurement npa setter.
package app.core;

public class AppMeasurementNpaSetter {
}

// Stand-in for a Firebase Analytics (app measurement) internal: the app measurement npa setter factory.
package app.core;

public class AppMeasurementNpaSetterFactory {
}

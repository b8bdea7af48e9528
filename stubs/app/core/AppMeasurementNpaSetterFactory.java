// Stand-in for a Firebase Analytics (app measurement) internal: the app measurement npa setter factory.
package app.core;

public class AppMeasurementNpaSetterFactory implements Provider2, ValueProvider {
    public AppMeasurementNpaSetterFactory(Object... dependencies) {
    }

    /** The graph is never built here, so it provides nothing. */
    @Override
    public Object get() {
        return null;
    }
}

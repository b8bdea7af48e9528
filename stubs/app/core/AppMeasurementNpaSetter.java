// Stand-in for a Firebase Analytics (app measurement) internal: the app measurement npa setter; a dependency provider that supplies nothing.
package app.core;

public class AppMeasurementNpaSetter implements Provider2, ValueProvider {
    public AppMeasurementNpaSetter(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}

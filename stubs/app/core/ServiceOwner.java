package app.core;

/**
 * Stand-in for the Firebase Analytics measurement service binder: it holds the measurement engine
 * that its tasks run on. The tasks name the engine by several fields; all hold the same engine.
 */
public final class ServiceOwner {
    public final AppMeasurementHost host;
    public final AppMeasurementHost service;
    public final AppMeasurementHost holder;
    public final AppMeasurementHost database;

    public ServiceOwner(AppMeasurementHost host) {
        this.host = host;
        this.service = host;
        this.holder = host;
        this.database = host;
    }
}

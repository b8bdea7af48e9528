/*
 * Base for components with a one-time setup step that initialize runs, counts as active in the
 * service and marks done; checkInitialized guards later use.
 */
package app.core;

public abstract class InitializableComponent extends ComponentBase {
    public boolean initialized;

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean onInitialize();

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        // If onInitialize throws, the flag stays false and activeCount is unchanged, so initialize
        // can be called again.
        onInitialize();

        service.activeCount++;

        initialized = true;
    }

    public InitializableComponent(MeasurementService c) {
        super(c);
        service.pendingCount++;
    }

    /** A component of the measurement host (not counted by a measurement service). */
    public InitializableComponent(AppMeasurementHost host) {
        super(host);
    }
}

/*
 * A component bound to a MeasurementService whose initialization hook always returns false.
 */
package app.core;

public final class DisabledFlagWrapper extends InitializableComponent {
    public DisabledFlagWrapper(MeasurementService service) {
        super(service);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}

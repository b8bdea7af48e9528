// Stand-in for the analytics SDK's base of its components: each belongs to the measurement host
// (under the two names its subclasses use) and counts itself there.
package app.core;

public class ComponentBase {
    public final MeasurementService service;
    public final AppMeasurementHost host;

    public ComponentBase(MeasurementService service) {
        this.service = service;
        this.host = null;
    }

    public ComponentBase(AppMeasurementHost host) {
        this.service = null;
        this.host = host;
    }
}

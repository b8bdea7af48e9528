// Stand-in for a Firebase Analytics (app measurement) internal: the scheduler of the measurement
// service and its host.
package app.core;

public class MeasurementScheduler {
    public Host host;

    /** The host that starts the service and holds its context. */
    public static class Host {
        public ServiceContext serviceContext;

        public void start() {
        }
    }
}

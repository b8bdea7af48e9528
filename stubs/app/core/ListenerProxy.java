// Stand-in for a Firebase Analytics (app measurement) internal: the remote proxy of an event
// listener registered with the measurement service; no service calls it.
package app.core;

public class ListenerProxy implements MeasurementListener {
    public final Object listener;

    public ListenerProxy(Object listener) {
        this.listener = listener;
    }
}

// Stand-in for a Firebase Analytics (app measurement) internal: the remote proxy of an event
// listener registered with the measurement service; no service calls it.
package app.core;

public class ListenerProxy {
    public final Object listener;

    public ListenerProxy(Object listener) {
        this.listener = listener;
    }
}

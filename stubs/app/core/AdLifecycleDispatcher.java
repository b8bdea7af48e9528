// Stand-in for a Mobile Ads SDK internal: the dispatcher of an ad's lifecycle events to its
// listeners; no ad is ever shown here, so it has no listener to tell.
package app.core;

public class AdLifecycleDispatcher {
    /** One event, delivered to each listener. */
    public interface Event {
        void deliver(Object listener);
    }

    public void dispatch(Event event) {
    }
}

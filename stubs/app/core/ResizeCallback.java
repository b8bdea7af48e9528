/** Stand-in for the Mobile Ads SDK's ad resize listener: the ad controller whose event dispatcher hears when a resized ad closes. */
package app.core;

public class ResizeCallback {
    public Controller controller;

    /** The controller of the resized ad. */
    public static class Controller {
        public ListenerRegistry5 eventDispatcher;
    }
}

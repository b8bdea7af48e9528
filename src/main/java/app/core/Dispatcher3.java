/*
 * Lifecycle callbacks, each given the Event being dispatched.
 */
package app.core;

public interface Dispatcher3 extends Tag2 {

    void onDestroy(Event event);

    void onStop(Event event);

    void onAttach(Event event);

    void onDetach(Event event);

    void onPause(Event event);

    void onResume(Event event);
}

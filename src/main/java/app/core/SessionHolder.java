/*
 * Holds a component module and a callback that starts null.
 */
package app.core;

public final class SessionHolder {
    public final ComponentModule store;
    public EventListener2 callback;

    public SessionHolder(ComponentModule store) {
        this.store = store;
    }
}

package app.core;

/** A listener kept in a ListenerRegistry9; it declares no callbacks of its own. */
public interface Listener2 {
}

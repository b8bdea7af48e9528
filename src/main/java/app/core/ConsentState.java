package app.core;

/** Listener of a renderer's events, called on its handler; each task casts it to the listener it needs. */
public interface ConsentState {
}

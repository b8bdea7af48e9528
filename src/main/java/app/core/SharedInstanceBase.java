package app.core;

/** Base of the shared default scheduler instance. */
public abstract class SharedInstanceBase extends AbstractCallback {
}

package app.core;

/** Base of the factory that makes a work request's input mergers; the default one adds nothing. */
public abstract class IoBase {
}

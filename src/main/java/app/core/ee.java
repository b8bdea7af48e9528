package app.core;

/** The fragment manager type of a fragment host. */
public abstract class ee {
}

package app.core;

/** A request to a transport backend (its fields are the subclass's). */
public abstract class BackendRequestBase {
}

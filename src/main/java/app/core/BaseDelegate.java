package app.core;

/** Base of the delegates; EmptyDelegate adds nothing to it. */
public abstract class BaseDelegate {
}

package app.core;

/** The base of AbstractBase2; it adds no members of its own. */
public abstract class ObservableBase {
}

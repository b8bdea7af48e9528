package app.core;

/** A hint a class binding may be created with. */
public final class BindingHint {
}

package app.core;

/**
 * A key manager bound to one primitive class, as handed out by a primitive provider.
 */
public interface BindingTarget {
}

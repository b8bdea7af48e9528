package app.core;

/**
 * An object that a delegate holder can be pointed at.
 */
public interface DelegateTarget {
}

package app.core;

/**
 * Declares no fields or methods, so instances carry nothing but their type.
 */
final public class EmptyPlaceholder {
}

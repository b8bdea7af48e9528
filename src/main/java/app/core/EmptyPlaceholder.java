package app.core;

/**
 * Declares no members.
 * Declares no fields or methods, so instances carry nothing but their type.
 */
public final class EmptyPlaceholder {
}

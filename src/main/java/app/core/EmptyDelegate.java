/*
 * A BaseDelegate subclass with no members of its own, so it keeps every inherited behavior
 * unchanged.
 */
package app.core;

public final class EmptyDelegate extends BaseDelegate {}

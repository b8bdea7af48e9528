/*
 * Declares a final class with no members, holding no state or behavior.
 */
package app.core;

public final class EmptyStub3 {
}

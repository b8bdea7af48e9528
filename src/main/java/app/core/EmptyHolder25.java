/*
 * Final class with no fields or methods; it carries no state.
 */
package app.core;

public final class EmptyHolder25 {
}

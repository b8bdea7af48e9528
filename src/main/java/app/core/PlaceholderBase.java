/*
 * An empty class with no fields or methods besides the implicit constructor.
 */
package app.core;

public class PlaceholderBase {
}

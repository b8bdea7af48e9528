/*
 * Declares an empty class with no fields, methods or explicit supertype.
 */
package app.core;

public class EmptyHolder18 {
}

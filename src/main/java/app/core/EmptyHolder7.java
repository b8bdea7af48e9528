/*
 * Declares an empty class that carries no fields or behavior.
 */
package app.core;

public class EmptyHolder7 {
}

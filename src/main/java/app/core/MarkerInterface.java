/*
 * Adds no methods of its own and only gives RequestHandler2 a further named subtype.
 */
package app.core;

public interface MarkerInterface extends RequestHandler2 {
}

/*
 * A marker type with no methods; it declares nothing a caller can use.
 */
package app.core;

public interface DaoSource {
}

/*
 * Single-method source of a string, returned by provide.
 */
package app.core;

public interface StringProvider {
    String provide();
}

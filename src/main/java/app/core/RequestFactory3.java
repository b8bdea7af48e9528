/*
 * Single-method factory that builds a RequestResult from an annotated element and a key-value
 * string pair.
 */
package app.core;

public interface RequestFactory3 {
    RequestResult createRequest(Annotated annotated, String key, String value);
}

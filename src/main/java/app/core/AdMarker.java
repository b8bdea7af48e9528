/*
 * Declares no methods, so implementing it tags a type without adding any behavior.
 */
package app.core;

public interface AdMarker {
}

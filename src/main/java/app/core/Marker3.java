/*
 * Declares no methods, so implementing it adds nothing but the type itself.
 */
package app.core;

public interface Marker3 {
}

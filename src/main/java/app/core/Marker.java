package app.core;

/**
 * Declares no methods, so implementing it only adds this type to a class.
 */
public interface Marker {

}

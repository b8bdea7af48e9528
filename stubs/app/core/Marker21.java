package app.core;

/**
 * Stand-in for a Mobile Ads factory type that its users only hand around.
 */
public interface Marker21 {
}

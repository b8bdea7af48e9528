/*
 * Empty interface declaring no methods, so any class may implement it.
 */
package app.core;

public interface Marker13 {
}

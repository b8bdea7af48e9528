/*
 * Empty marker interface with no methods, used only as a type tag.
 */
package app.core;

public interface Marker25 {}

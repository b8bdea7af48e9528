/*
 * Abstract class with no fields or methods beyond its implicit default constructor.
 */
package app.core;

public abstract class AbstractMarker2 {}

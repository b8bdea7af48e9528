/*
 * Abstract base holding a primary and a secondary config reference for subclasses.
 */
package app.core;

public abstract class ConfigHolder5 {
    public Marker13 primary;
    public SecondaryConfig secondary;
}

package app.core;

/**
 * Stand-in for the Firebase library version a component registers.
 */
public abstract class ServiceEntry {
}

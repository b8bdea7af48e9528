package app.core;

/**
 * Declares no fields or methods, so instances carry no state.
 * Holds no state or behavior and cannot be subclassed.
 */
public final class EmptyMarker {

}

/*
 * Abstract subtype of ObservableBase that declares no members of its own.
 */
package app.core;

public abstract class AbstractBase2 extends ObservableBase {}

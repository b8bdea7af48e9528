/*
 * Subclasses implement switch_ to receive the cause, and also nn8's invoke, which this class
 * leaves abstract.
 */
package app.core;

/**
 * A handler a cancellable continuation runs with the cause when it is cancelled (CancelHandler
 * under this name): switch_ takes the cause, invoke the same as a function.
 */
public abstract class wr8 implements nn8 {
    public abstract void switch_(Throwable cause);
}

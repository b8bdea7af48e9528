/*
 * One unit of work whose failure surfaces as a WrappedException3.
 */
package app.core;

/** A piece of work that may fail with a wrapped exception. */
public interface Executable {
    void execute() throws WrappedException3;
}

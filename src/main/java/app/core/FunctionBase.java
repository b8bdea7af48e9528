/*
 * getArity lets callers check a function's parameter count before invoking it.
 */
package app.core;

/** A function that knows how many arguments it takes. */
public interface FunctionBase {
    int getArity();
}

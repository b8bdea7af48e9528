/*
 * Validates a function object before a call with a fixed argument count.
 */
package app.core;

/** Checks made before a function object is called with a given number of arguments. */
public final class ArityChecks {
    private ArityChecks() {
    }

    /** Throws ClassCastException unless function takes arity arguments (a BinaryFunction takes 2). */
    public static Object checkArity(Object function, int arity) {
        // Null passes and is returned as it is; a non-null function passes only when arity is 2
        // and it is a BinaryFunction, so every other arity throws.
        if (function != null && !(arity == 2 && function instanceof BinaryFunction)) {
            throw new ClassCastException(function.getClass().getName() + " cannot be cast to a function of arity " + arity);
        }
        return function;
    }
}

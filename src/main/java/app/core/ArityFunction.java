/*
 * Fixes a function object's argument count at construction in the final arity field, which
 * getArity returns unchanged.
 */
package app.core;

import java.io.Serializable;

/** Base of the compiled lambdas: it knows how many arguments its invoke takes. */
public abstract class ArityFunction<R> implements ResultCallback9<R>, Serializable {
    public final int arity;

    public ArityFunction(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return this.arity;
    }
}

/*
 * Boolean value of the interpreter's value model. It converts to a label, a Boolean and a double
 * (1 or 0). Among method calls it supports only toString; equality and the hash follow the wrapped
 * primitive.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

/** A true or false value of the interpreter; as a number it is 1 or 0. */
public final class BooleanValue implements ControlFlowSignal {
    public final boolean value;

    public BooleanValue(Boolean value) {
        // Unboxes at once, so passing a null Boolean throws NullPointerException here.
        this.value = value.booleanValue();
    }

    @Override
    public final ControlFlowSignal evaluate(String name, Interpreter interpreter, List list) {
        // toString is the only callable method. Any other name throws, for example "true.foo is
        // not a function."
        if ("toString".equals(name)) {
            return new StringWrapper(getLabel());
        }
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", getLabel(), name));
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two instances with the same value are equal, which agrees with the Boolean-based
        // hash below.
        return obj == this || (obj instanceof BooleanValue && ((BooleanValue) obj).value == this.value);
    }

    @Override
    public final int hashCode() {
        return Boolean.valueOf(this.value).hashCode();
    }

    @Override
    public final String toString() {
        return getLabel();
    }

    @Override
    public final String getLabel() {
        return Boolean.toString(this.value);
    }

    @Override
    public final ControlFlowSignal asDefault() {
        // Returns a new instance with the same value instead of this.
        return new BooleanValue(this.value);
    }

    @Override
    public final Boolean toBoolean() {
        return this.value;
    }

    @Override
    public final Double toDouble() {
        // true converts to 1.0 and false to 0.0.
        return this.value ? 1.0d : 0.0d;
    }

    @Override
    public final Iterator iterator() {
        return null;
    }
}

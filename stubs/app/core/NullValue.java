package app.core;

import java.util.Iterator;
import java.util.List;

// Stand-in for a Firebase Analytics internal: the null value of its script interpreter.
public final class NullValue implements ControlFlowSignal {
    @Override
    public final String getLabel() {
        return "null";
    }

    @Override
    public final ControlFlowSignal evaluate(String name, Interpreter interpreter, List list) {
        throw new IllegalStateException("null has no method " + name);
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final Double toDouble() {
        return Double.valueOf(0.0d);
    }

    @Override
    public final Iterator iterator() {
        return null;
    }

    @Override
    public final ControlFlowSignal asDefault() {
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof NullValue;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final String toString() {
        return getLabel();
    }
}

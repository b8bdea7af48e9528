package app.core;

import java.util.Iterator;
import java.util.List;

// Stand-in for a Firebase Analytics internal: a control signal of its script interpreter
// (continue, break, return), a shared instance named by its label.
public final class ControlSignal implements ControlFlowSignal {
    public final String label;

    public ControlSignal(String label) {
        this.label = label;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final ControlFlowSignal evaluate(String name, Interpreter interpreter, List list) {
        throw new IllegalStateException("Control is not a value: " + this.label);
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final Double toDouble() {
        return Double.valueOf(Double.NaN);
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
    public final String toString() {
        return this.label;
    }
}

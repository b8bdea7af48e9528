// Stand-in for an app measurement internal: the undefined value of the measurement rule
// interpreter; it is false, not a number, and has no members.
package app.core;

import java.util.Iterator;
import java.util.List;

public final class UndefinedValue implements ControlFlowSignal {
    @Override
    public ControlFlowSignal evaluate(String name, Interpreter interpreter, List list) {
        throw new IllegalStateException(String.format("Undefined has no function %s", name));
    }

    @Override
    public String getLabel() {
        return "undefined";
    }

    @Override
    public Boolean toBoolean() {
        return false;
    }

    @Override
    public Double toDouble() {
        return Double.NaN;
    }

    @Override
    public Iterator iterator() {
        return null;
    }

    @Override
    public ControlFlowSignal asDefault() {
        return ControlFlowSignal.UNDEFINED;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof UndefinedValue;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}

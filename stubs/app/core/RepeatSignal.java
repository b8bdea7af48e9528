/** Stand-in for the analytics SDK's script interpreter control signal: a signal to run the statement once more. It is no value, so it converts to none. */
package app.core;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class RepeatSignal implements ControlFlowSignal {

    @Override
    public String getLabel() {
        return "repeat";
    }

    @Override
    public ControlFlowSignal evaluate(String name, Interpreter interpreter, List list) {
        throw new IllegalStateException("Control is not a type");
    }

    @Override
    public Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public Double toDouble() {
        return Double.NaN;
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public ControlFlowSignal asDefault() {
        return this;
    }
}

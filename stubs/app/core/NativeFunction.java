package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Stand-in for the analytics SDK's script-engine function value: a named function the script calls
// with its arguments; its methods are toString and the functions registered on it by name.
public abstract class NativeFunction implements ControlFlowSignal {
    public final String name;
    public final Map functions = new HashMap();

    public NativeFunction(String name) {
        this.name = name;
    }

    public abstract ControlFlowSignal invoke(Interpreter interpreter, List args);

    @Override
    public String getLabel() {
        return this.name;
    }

    @Override
    public ControlFlowSignal evaluate(String name, Interpreter interpreter, List list) {
        if ("toString".equals(name)) {
            return new StringWrapper(this.name);
        }
        Object function = this.functions.get(name);
        if (function instanceof NativeFunction) {
            return ((NativeFunction) function).invoke(interpreter, list);
        }
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", this.name, name));
    }

    @Override
    public Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public Double toDouble() {
        return Double.NaN;
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    /** A function value is shared, not copied. */
    @Override
    public ControlFlowSignal asDefault() {
        return this;
    }
}

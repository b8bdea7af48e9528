// Stand-in for a Firebase Analytics internal: an object value of the measurement script
// interpreter, a map of named values.
package app.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MapValue implements ControlFlowSignal {
    public final Map<String, ControlFlowSignal> entries = new HashMap<>();

    @Override
    public ControlFlowSignal evaluate(String name, Interpreter interpreter, List list) {
        if ("toString".equals(name)) {
            return new StringWrapper(getLabel());
        }
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", getLabel(), name));
    }

    @Override
    public String getLabel() {
        return "[object Object]";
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
        return entries.keySet().iterator();
    }

    @Override
    public ControlFlowSignal asDefault() {
        MapValue copy = new MapValue();
        for (Map.Entry<String, ControlFlowSignal> entry : entries.entrySet()) {
            copy.entries.put(entry.getKey(), entry.getValue().asDefault());
        }
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || (obj instanceof MapValue && entries.equals(((MapValue) obj).entries));
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }
}

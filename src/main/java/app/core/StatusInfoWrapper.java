/*
 * Exposes an entry buffer to the interpreter as a script object whose three methods are dispatched
 * by name in evaluate. Each call reads the buffer's second entry at that moment, so the values
 * follow the buffer as it changes.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

/**
 * The current event as the interpreter's handlers see it: an object whose getEventName and
 * getTimestamp give the event being handled (the entry buffer's current entry).
 */
public final class StatusInfoWrapper implements ControlFlowSignal {
    public final EntryBuffer statusInfo;

    public StatusInfoWrapper(EntryBuffer statusInfo) {
        this.statusInfo = statusInfo;
    }

    @Override
    public ControlFlowSignal evaluate(String name, Interpreter interpreter, List list) {
        BufferEntry current = statusInfo.second;
        if ("getEventName".equals(name)) {
            return new StringWrapper(current.name);
        }
        if ("getTimestamp".equals(name)) {
            return new NumberValue(Double.valueOf(current.timestamp));
        }
        if ("toString".equals(name)) {
            return new StringWrapper(getLabel());
        }
        // Any other name fails, e.g. calling foo gives "[object Object].foo is not a function."
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", getLabel(), name));
    }

    @Override
    public String getLabel() {
        return "[object Object]";
    }

    @Override
    public ControlFlowSignal asDefault() {
        return this;
    }

    /**
     * As a script value the object is always truthy and converts to NaN as a number.
     */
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
        return null;
    }
}

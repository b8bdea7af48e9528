// Stand-in for an app measurement internal: a string value of the measurement rule interpreter.
// Of the string methods only toString is supported; others fail as not a function.
package app.core;

import java.util.Iterator;
import java.util.List;

public final class StringWrapper implements ControlFlowSignal {
    public final String value;

    public StringWrapper(String value) {
        this.value = value == null ? "" : value;
    }

    @Override
    public ControlFlowSignal evaluate(String name, Interpreter interpreter, List list) {
        if ("toString".equals(name)) {
            return this;
        }
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", value, name));
    }

    @Override
    public String getLabel() {
        return value;
    }

    /** Empty is false, any other text true. */
    @Override
    public Boolean toBoolean() {
        return !value.isEmpty();
    }

    /** Empty is 0; text that is not a number is NaN. */
    @Override
    public Double toDouble() {
        if (value.isEmpty()) {
            return 0.0d;
        }
        try {
            return Double.valueOf(value);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** The indices of the characters, as strings. */
    @Override
    public Iterator iterator() {
        return new CharIterator(this);
    }

    @Override
    public ControlFlowSignal asDefault() {
        return new StringWrapper(value);
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || (obj instanceof StringWrapper && value.equals(((StringWrapper) obj).value));
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}

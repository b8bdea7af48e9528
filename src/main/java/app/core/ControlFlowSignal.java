/*
 * Common type for interpreter values and control signals: each converts to Boolean, Double or an
 * iterator, and evaluates against a name, an interpreter and an argument list. Shared instances
 * cover undefined, null, true, false, the empty string and the continue, break and return signals.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

public interface ControlFlowSignal {
    String getLabel();

    ControlFlowSignal evaluate(String name, Interpreter interpreter, List list);

    Boolean toBoolean();

    Double toDouble();

    Iterator iterator();

    ControlFlowSignal asDefault();

    /** The numeric value, as the bitwise operators read it: toDouble under its other name. */
    default Double unwrap() {
        return toDouble();
    }

    /**
     * Interface fields are implicitly static and final, so each constant is created once, when the
     * interface initializes.
     */
    ControlFlowSignal UNDEFINED = new UndefinedValue();

    ControlFlowSignal NULL_VALUE = new NullValue();

    ControlFlowSignal CONTINUE = new ControlSignal("continue");

    ControlFlowSignal BREAK = new ControlSignal("break");

    ControlFlowSignal RETURN = new ControlSignal("return");

    ControlFlowSignal TRUE_VALUE = new BooleanValue(Boolean.valueOf(true));

    ControlFlowSignal FALSE_VALUE = new BooleanValue(Boolean.valueOf(false));

    ControlFlowSignal EMPTY = new StringWrapper("");
}

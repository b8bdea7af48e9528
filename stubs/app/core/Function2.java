package app.core;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the analytics SDK's script-engine base of built-in operator functions: the operators
// a function takes, its evaluate, and the error for an operator it does not take.
public abstract class Function2 {
    public final List supportedOperators = new ArrayList();

    public abstract ControlFlowSignal evaluate(String name, Interpreter interpreter, List args);

    public final void unsupportedOperator(String name) {
        throw new IllegalArgumentException("Command not supported: " + name);
    }

    public final void rejectFunction(String name) {
        throw new IllegalArgumentException("Command not supported: " + name);
    }

    public final void reportUnknownOperator(String name) {
        throw new IllegalArgumentException("Command not supported: " + name);
    }
}

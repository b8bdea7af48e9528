package app.core;

import java.util.HashMap;
import java.util.Map;

// Stand-in for a Firebase Analytics internal: a scope of its script interpreter. It keeps the
// scope's variables; a value evaluates to itself (the script engine is not part of the app).
public final class Interpreter {
    public final Interpreter parent;
    public final Map<String, ControlFlowSignal> variables = new HashMap<>();

    public Interpreter(Interpreter parent) {
        this.parent = parent;
    }

    public final Interpreter newScope() {
        return new Interpreter(this);
    }

    public final void assign(String name, ControlFlowSignal value) {
        this.variables.put(name, value);
    }

    public final void setVariable(String name, ControlFlowSignal value) {
        Interpreter scope = this;
        while (scope != null && !scope.variables.containsKey(name)) {
            scope = scope.parent;
        }
        (scope != null ? scope : this).variables.put(name, value);
    }

    public final ControlFlowSignal evaluate(ControlFlowSignal node) {
        return node;
    }

    public final ControlFlowSignal execute(ControlFlowSignal node) {
        return evaluate(node);
    }

    public final ControlFlowSignal resolve(ControlFlowSignal node) {
        return evaluate(node);
    }
}

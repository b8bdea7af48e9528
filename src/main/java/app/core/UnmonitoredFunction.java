/*
 * A native function named unmonitored whose invoke ignores the interpreter and its arguments and
 * returns itself as the control-flow signal.
 */
package app.core;

import java.util.List;

public final class UnmonitoredFunction extends NativeFunction {
    public UnmonitoredFunction() {
        super("unmonitored");
    }

    @Override
    public final ControlFlowSignal invoke(Interpreter interpreter, List list) {
        return this;
    }
}

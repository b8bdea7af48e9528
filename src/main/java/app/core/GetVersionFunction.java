/*
 * Defines a native function named getVersion. Every invocation ignores the interpreter and the
 * arguments and returns the number 0.
 */
package app.core;

import java.util.List;

public final class GetVersionFunction extends NativeFunction {

    private static final String NAME = "getVersion";

    public GetVersionFunction() {
        super(NAME);
    }


    @Override
    public final ControlFlowSignal invoke(
        final Interpreter interpreter,
        final List arguments) {
        return new NumberValue(0.0);
    }
}

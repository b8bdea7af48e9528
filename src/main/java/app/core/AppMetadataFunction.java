/*
 * Exposes a Callable to the interpreter as a native function, converting whatever it returns into
 * a rule value.
 */
package app.core;

import java.util.List;
import java.util.concurrent.Callable;

public final class AppMetadataFunction extends NativeFunction {
    public final Callable callable;

    public AppMetadataFunction(Callable callable) {
        super("internal.appMetadata");
        this.callable = callable;
    }

    @Override
    public final ControlFlowSignal invoke(Interpreter interpreter, List list) {
        try {
            return RuleValues.toValue(callable.call());
        } catch (Exception e) {
            // Any exception from the callable becomes UNDEFINED instead of propagating.
            return ControlFlowSignal.UNDEFINED;
        }
    }
}

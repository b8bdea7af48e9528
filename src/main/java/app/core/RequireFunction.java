/*
 * Implements the one-argument "require" function. It evaluates the argument, uses the result's
 * label as a name, and runs the registry factory stored under that name. Results that are
 * NativeFunction instances are cached per name, so their factory runs once. Other results,
 * including UNDEFINED for unknown names, are not cached.
 */
package app.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class RequireFunction extends NativeFunction {
    public final ResultStore registry;
    public final Map cache = new HashMap<>();

    @Override
    public final ControlFlowSignal invoke(Interpreter interpreter, List args) {
        Preconditions2.checkArgumentCount("require", 1, args);
        ControlFlowSignal signal = interpreter.evaluate((ControlFlowSignal) args.get(0));
        String label = signal.getLabel();
        if (cache.containsKey(label)) {
            return (ControlFlowSignal) cache.get(label);
        }
        ResultStore holder = registry;
        if (holder.entries.containsKey(label)) {
            Callable callable = (Callable) holder.entries.get(label);
            try {
                signal = (ControlFlowSignal) callable.call();
            } catch (Exception e) {
                // Any factory exception is replaced by an IllegalStateException that names the
                // label, and the cause is not attached.
                throw new IllegalStateException("Failed to create API implementation: ".concat(String.valueOf(label)));
            }
        } else {
            signal = ControlFlowSignal.UNDEFINED;
        }
        // A factory that returns anything other than a NativeFunction runs again on every call
        // with that name.
        if (signal instanceof NativeFunction) {
            cache.put(label, (NativeFunction) signal);
        }
        return signal;
    }

    public RequireFunction(ResultStore results) {
        super("require");
        registry = results;
    }
}

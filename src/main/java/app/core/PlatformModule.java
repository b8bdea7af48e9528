package app.core;

import java.util.List;

/**
 * A native module named "internal.platform" that exposes a "getVersion" function.
 */
public final class PlatformModule extends NativeFunction {

    public PlatformModule() {
        super("internal.platform");
        functions.put("getVersion", new GetVersionFunction());
    }

    @Override
    public final ControlFlowSignal invoke(Interpreter interpreter, List arguments) {
        // Calling the module itself does nothing and yields undefined; the work is done by its
        // registered functions.
        return ControlFlowSignal.UNDEFINED;
    }
}

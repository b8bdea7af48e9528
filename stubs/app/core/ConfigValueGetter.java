// Stand-in for the analytics SDK's script function that reads a remote config value by key. There
// is no remote config here, so it answers the default the script passes (its second argument), or
// undefined.
package app.core;

import java.util.List;

public final class ConfigValueGetter extends NativeFunction {
    public final KeyedEntry3 source;

    public ConfigValueGetter(KeyedEntry3 source) {
        super("getValue");
        this.source = source;
    }

    @Override
    public ControlFlowSignal invoke(Interpreter interpreter, List args) {
        if (args.size() >= 2) {
            return interpreter.resolve((ControlFlowSignal) args.get(1));
        }
        return ControlFlowSignal.UNDEFINED;
    }
}

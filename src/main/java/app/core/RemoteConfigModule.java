/*
 * Native function registered as "internal.remoteConfig", with one "getValue" entry backed by
 * keyedEntry3. Calling the module itself returns UNDEFINED.
 */
package app.core;

import java.util.List;

public final class RemoteConfigModule extends NativeFunction {
  public RemoteConfigModule(String name, KeyedEntry3 keyedEntry3) {
    super("internal.remoteConfig");
    functions.put("getValue", new ConfigValueGetter(keyedEntry3));
  }

  @Override
  public final ControlFlowSignal invoke(Interpreter context, List args) {
    return ControlFlowSignal.UNDEFINED;
  }
}

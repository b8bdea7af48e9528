/*
 * Native function named silent whose invocation returns itself as the control-flow signal and
 * ignores its arguments.
 */
package app.core;

import java.util.List;

public final class SilentCommand extends NativeFunction {
  public SilentCommand() {
    super("silent");
  }

  @Override
  public final ControlFlowSignal invoke(Interpreter interpreter, List args) {
    return this;
  }
}

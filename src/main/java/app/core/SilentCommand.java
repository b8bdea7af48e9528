package app.core;

import java.util.List;

public final class SilentCommand extends NativeFunction {
  public SilentCommand() {
    super("silent");
  }

  @Override
  public final ControlFlowSignal execute(Interpreter interpreter, List args) {
    return this;
  }
}

package app.core;

/**
 * Converts a {@link ControlFlowSignal} into an {@link Interpreter}.
 */
public interface Converter {
  /**
   * Produces the interpreter for the given flow signal.
   */
  Interpreter convert(ControlFlowSignal flowSignal);
}

package app.core;

import java.util.Collections;
import java.util.Set;
import java.util.TreeMap;

public final class HandlerRegistry {

  /**
   * Keyed by Integer priority. A TreeMap iterates these keys in ascending order.
   */
  public final TreeMap handlers = new TreeMap();
  public final TreeMap lateHandlers = new TreeMap();

  public static final int runHandler(Interpreter interpreter, FunctionNode functionNode,
      ControlFlowSignal statusInfo) {
    ControlFlowSignal returnVal = functionNode.invoke(interpreter, Collections.singletonList(statusInfo));
    // A non-number result maps to -1, which the caller treats the same as 2.
    return returnVal instanceof NumberValue ? Preconditions2.doubleToInt(returnVal.toDouble()) : -1;
  }

  public final void applyHandlers(Interpreter interpreter, EntryBuffer
      statusInfo) {
    StatusInfoWrapper statusInfoAPI = new StatusInfoWrapper(statusInfo);

    // Each handler runs on the live call stack; when it returns 2 or -1 the stack is
    // restored from the copy taken before the run.
    for (Integer priority : (Set<Integer>) this.handlers.keySet()) {
      // A fresh copy is taken before each handler, so a restore undoes only that handler's
      // changes.
      BufferEntry clonedCallStack = statusInfo.second.clone();
      int returnVal = runHandler(interpreter, (FunctionNode) this.handlers.get(priority),
          statusInfoAPI);
      if (returnVal == 2 || returnVal == -1) {
        statusInfo.second = clonedCallStack;
      }
    }

    // Late handlers always run.
    for (Integer priority : (Set<Integer>) this.lateHandlers.keySet()) {
      // Return values are ignored here, and nothing is restored.
      runHandler(interpreter, (FunctionNode) this.lateHandlers.get(priority), statusInfoAPI);
    }

  }

}

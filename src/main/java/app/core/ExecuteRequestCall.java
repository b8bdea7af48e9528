/*
 * A call object that, when executed, hands its stored Settings2 request to the transport reached
 * through the parent builder's outer object.
 */
package app.core;

import java.io.IOException;

public class ExecuteRequestCall extends AbstractCall {

  public final StreamConnection.ParentBuilder parentBuilder;
  public final Settings2 request;

  public ExecuteRequestCall(StreamConnection.ParentBuilder parentBuilder, String location, Object[] args, Settings2 request) {
    super(location, args);
    this.parentBuilder = parentBuilder;
    this.request = request;
  }

  @Override
  public void execute() {
    try {
      // Only IOException is caught; runtime exceptions from the transport still reach the caller.
      parentBuilder.outer.transport.execute(request);
    } catch (IOException ignored) {
      // write failures are ignored
    }
  }

}

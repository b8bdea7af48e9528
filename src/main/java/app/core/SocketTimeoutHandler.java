/*
 * Timeout hook for one socket. When the timeout fires, the socket is closed, so reads or writes
 * blocked on it fail. Timeouts are reported as a SocketTimeoutException with message "timeout",
 * chaining any cause given.
 */
package app.core;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

import javax.annotation.Nullable;

public final class SocketTimeoutHandler extends AsyncTimeout {
  public final Socket socket;

  public SocketTimeoutHandler(Socket socket) {
    this.socket = socket;
  }

  @Override
  public IOException newTimeoutException(@Nullable IOException cause) {
    InterruptedIOException ioe = new SocketTimeoutException("timeout");
    if (cause != null) {
      ioe.initCause(cause);
    }
    return ioe;
  }

  @Override
  public void timedOut() {
    try {
      // Close failures are logged at WARNING, not rethrown. An AssertionError is only logged when
      // IoSupport.isSocketAssertion recognizes it; any other one propagates.
      socket.close();
    } catch (Exception e) {
      IoSupport.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
    } catch (AssertionError e) {
      if (IoSupport.isSocketAssertion(e)) {
        IoSupport.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
      } else {
        throw e;
      }
    }
  }
}

/*
 * An Error that only wraps another Error as its cause.
 */
package app.core;

import javax.annotation.CheckForNull;

public final class WrappedError2 extends Error {
   public WrappedError2(@CheckForNull Error cause) {
      // Throwable sets the message to cause.toString(), or leaves it null when cause is null.
      super(cause);
   }
}

/*
 * Logs at debug level whether a cache-hit notification succeeded or failed; the result value and
 * the Throwable are ignored.
 */
package app.core;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CacheHitCallback implements ResultListener2 {
  @Override
  public final void onFailure(Throwable th) {
    Log2.debug("Notification of cache hit failed.");
  }

  @Override
  public final void onSuccess(@NullableDecl Object result) {
    Log2.debug("Notification of cache hit successful.");
  }
}

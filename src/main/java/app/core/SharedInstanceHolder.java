/*
 * Holds one volatile static SharedReader, annotated as guarded by CachingReader's class lock.
 */
package app.core;

import javax.annotation.concurrent.GuardedBy;

public final class SharedInstanceHolder {
  @GuardedBy("CachingReader.class")
  public static volatile SharedReader sharedInstance;

}

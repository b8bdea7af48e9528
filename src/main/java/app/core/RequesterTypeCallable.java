/*
 * Each call wraps, in a new GbidFlag, whether the dispatcher's requester type string equals
 * "requester_type_2".
 */
package app.core;

import java.util.concurrent.Callable;

/** Callable that reports whether the requester type is "requester_type_2". */
public final class RequesterTypeCallable implements Callable {
  public final TaskProvider2 requestOwner;

  public RequesterTypeCallable(TaskProvider2 requestOwner) {
    this.requestOwner = requestOwner;
  }

  @Override
  public final Object call() {
    // The literal-first equals gives false for a null string.
    return new GbidFlag(
        "requester_type_2".equals(
            RequestBundles.getStringValue(requestOwner.dispatcher.requesterType)));
  }
}

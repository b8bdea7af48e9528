/*
 * Holds two atomic counters, one for requests and one for responses.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class RequestCounters {
  public final AtomicInteger requests = new AtomicInteger();
  public final AtomicInteger responses = new AtomicInteger();
}

/*
 * Shared status constants for queue operations, each a single static Bracketed instance labelled
 * with its name, such as an empty queue or failed offers and polls.
 */
package app.core;

public final class QueueStatus {
  public static final Bracketed empty = new Bracketed("EMPTY");
  public static final Bracketed offerSuccess = new Bracketed("OFFER_SUCCESS");
  public static final Bracketed offerFailed = new Bracketed("OFFER_FAILED");
  public static final Bracketed pollFailed = new Bracketed("POLL_FAILED");
  public static final Bracketed enqueueFailed = new Bracketed("ENQUEUE_FAILED");
  public static final Bracketed onCloseHandlerInvoked =
      new Bracketed("ON_CLOSE_HANDLER_INVOKED");
}

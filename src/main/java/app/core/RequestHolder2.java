/*
 * Immutable pairing of an ad info request with an ad manager listener.
 */
package app.core;

public final class RequestHolder2 implements RequestTarget {
   public final AdInfoHolder request;
   public final IAdManager listener;

   public RequestHolder2(AdInfoHolder request, IAdManager listener) {
      this.request = request;
      this.listener = listener;
   }
}

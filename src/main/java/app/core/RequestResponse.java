/*
 * Mutable pair of a request Format and its ValueHolder9 response; both fields start null.
 */
package app.core;

public final class RequestResponse {
   public Format request;

   public ValueHolder9 response;

}

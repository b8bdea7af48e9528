/*
 * Contract in which canHandle tests a request and its info, and handle returns a CallbackFuture
 * for it.
 */
package app.core;

public interface RequestHandler2 {
   boolean canHandle(AdRequest2 request, AdRequestInfo2 info);

   CallbackFuture handle(AdRequest2 request, AdRequestInfo2 info);
}

/*
 * Creates a RequestHandler2 from an ad network number and a response string.
 */
package app.core;

public interface AdResponseFactory {
    RequestHandler2 createAdResponse(int adNetwork, String response);
}

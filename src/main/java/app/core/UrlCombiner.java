/*
 * Interface with one method taking a base URL and an endpoint and returning a string.
 */
package app.core;

public interface UrlCombiner {
  String combine(String baseUrl, String endpoint);
}

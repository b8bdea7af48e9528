/*
 * Opens a connection to a URL string as HTTP, sets the method to GET, connects, and wraps the open
 * connection in a UrlResponse.
 */
package app.core;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class UrlFetcher {

  /**
   * Make a GET request to the provided URL.
   */
  public UrlResponse fetch(String url) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) (new URL(url)).openConnection();
    connection.setRequestMethod("GET");
    connection.connect();
    return new UrlResponse(connection);
  }
}

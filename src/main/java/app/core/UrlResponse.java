/*
 * Holds the connection as given; reading its streams and disconnecting it are left to the holder.
 */
package app.core;

import java.net.HttpURLConnection;

/**
 * The response of a connected GET request.
 */
public class UrlResponse {
    public final HttpURLConnection connection;

    public UrlResponse(HttpURLConnection connection) {
        this.connection = connection;
    }
}

/*
 * Performs one HTTPS GET. The query map is joined onto the base URL, a connection is opened with
 * 10-second connect and read timeouts, and the headers map is added as request properties. The
 * response body is read as UTF-8 text and returned in an HttpResult together with the status code.
 */
package app.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpGetRequest {
    public final String baseUrl;
    /**
     * Read only by execute through buildUrl, which iterates its entries, so it must not be null.
     */
    public final Map<String, String> params;
    /**
     * Starts empty; entries put in before execute is called are sent as request headers.
     */
    public final Map<String, String> headers;

    public HttpGetRequest(String url, Map<String, String> queryParams) {
        this.baseUrl = url;
        this.params = queryParams;
        this.headers = new HashMap<>();
    }

    public final String buildUrl(String base, Map<String, String> query) {
        StringBuilder queryString = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = query.entrySet().iterator();
        Map.Entry<String, String> entry;

        // Start with the first parameter
        if (iterator.hasNext()) {
            entry = iterator.next();
            queryString.append(entry.getKey()).append("=")
                    .append(entry.getValue() != null ? entry.getValue() : "");
        }

        // Add the rest with "&"
        while (iterator.hasNext()) {
            entry = iterator.next();
            queryString.append("&").append(entry.getKey()).append("=")
                    .append(entry.getValue() != null ? entry.getValue() : "");
        }

        String queryStringPart = queryString.toString();
        // An empty map leaves the base untouched, so no stray "?" is added.
        if (queryStringPart.isEmpty()) {
            return base;
        }

        return base.contains("?")
                ? base + (base.endsWith("&") ? queryStringPart : "&" + queryStringPart)
                : base + "?" + queryStringPart;
    }

    public HttpResult execute() throws IOException {
        HttpsURLConnection urlConnection = null;
        InputStream inStream = null;
        String response = null;
        int responseCode = 0;

        try {
            String completeUrl = buildUrl(baseUrl, params);
            Logging.instance.log("GET Request URL: " + completeUrl);

            URL obj = new URL(completeUrl);
            // The cast throws ClassCastException if the URL is not https.
            urlConnection = (HttpsURLConnection) obj.openConnection();

            // Set request method and headers
            urlConnection.setReadTimeout(10000);
            urlConnection.setConnectTimeout(10000);
            urlConnection.setRequestMethod("GET");

            for (Map.Entry<String, String> header : headers.entrySet()) {
                urlConnection.addRequestProperty(header.getKey(), header.getValue());
            }

            // Connect and read response
            urlConnection.connect();
            // The status is read before the body; for error statuses HttpURLConnection's
            // getInputStream throws IOException, which propagates after the finally block has run.
            responseCode = urlConnection.getResponseCode();
            inStream = urlConnection.getInputStream();

            if (inStream != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(inStream, "UTF-8"));
                // Reads in chunks of up to 8192 chars and appends only the count each read
                // returned.
                char[] chars = new char[8192];
                StringBuilder responseBuilder = new StringBuilder();
                int bytesRead;
                while ((bytesRead = reader.read(chars)) != -1) {
                    responseBuilder.append(chars, 0, bytesRead);
                }
                response = responseBuilder.toString();
            }
        } finally {
            // Closes the stream and then disconnects, on success and on failure alike.
            if (inStream != null) {
                inStream.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }

        }

        // The body is null if no stream was returned.
        return new HttpResult(responseCode, response);
    }

}

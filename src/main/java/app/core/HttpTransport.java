/*
 * Interface for one HTTP exchange: connecting, sending a request, opening a response builder and
 * executing a response body.
 */
package app.core;

import java.io.IOException;

public interface HttpTransport {
    void connect() throws IOException;

    ResponseBody execute(Response response) throws IOException;

    void sendRequest(HttpRequest httpRequest) throws IOException;

    Response.Builder openStream() throws IOException;
}

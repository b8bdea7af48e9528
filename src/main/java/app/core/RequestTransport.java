/*
 * Sends a Request and returns its Response, throwing IOException on failure.
 */
package app.core;

import java.io.IOException;

public interface RequestTransport {
    public interface Request {

    }

    Response execute(Request request) throws IOException;
}

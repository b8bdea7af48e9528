/*
 * An exception for an HTTP response with a failing status, keeping only the status code.
 */
package app.core;

import java.io.IOException;
import java.util.Map;

public final class HttpStatusException extends ContentRangeException {
    public final int statusCode;

    /**
     * The message, headers, body and cause's text are not stored. The superclass message is
     * "Response code: " followed by the code.
     */
    public HttpStatusException(int responseCode, String message, IOException cause, Map headers, DataSpec dataSpec, byte[] body) {
        super(StringUtil.format("Response code: ", responseCode), cause, dataSpec, 2004, 1);
        this.statusCode = responseCode;
    }
}

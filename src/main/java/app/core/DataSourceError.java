/*
 * An IOException that carries only an int reason code, with no message or cause.
 */
package app.core;

import java.io.IOException;

/** An I/O failure of a media data source, with the reason code it was raised for. */
public class DataSourceError extends IOException {
    public final int reason;

    public DataSourceError(int reason) {
        this.reason = reason;
    }
}

/*
 * Exception that carries the DataSpec being handled and a step type, alongside the error code kept
 * by CodedIOException. The three constructors differ only in whether a message, a cause or both
 * are given.
 */
package app.core;

import java.io.IOException;

/** An error of an HTTP data source: the data spec it was opening and the step (1 open, 2 read, 3 close). */
public class ContentRangeException extends CodedIOException {
    public final DataSpec dataSpec;
    public final int type;

    public ContentRangeException(String message, IOException cause, DataSpec dataSpec, int errorCode, int type) {
        super(message, cause, errorCode);
        this.dataSpec = dataSpec;
        this.type = type;
    }

    public ContentRangeException(IOException cause, DataSpec dataSpec, int errorCode, int type) {
        super(cause, errorCode);
        this.dataSpec = dataSpec;
        this.type = type;
    }

    public ContentRangeException(String message, DataSpec dataSpec, int errorCode, int type) {
        super(message, errorCode);
        this.dataSpec = dataSpec;
        this.type = type;
    }
}

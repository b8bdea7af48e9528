/*
 * Final DataParseException subtype whose three constructors pass a message, a cause or both
 * straight to the parent.
 */
package app.core;

public final class AdException extends DataParseException {
    public AdException(String str) {
        super(str);
    }

    public AdException(String str, Throwable th) {
        super(str, th);
    }

    public AdException(Throwable th) {
        super(th);
    }
}

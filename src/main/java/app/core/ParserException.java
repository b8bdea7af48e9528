/*
 * IOException that also records the Uri of the stream concerned, in a public final field.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;

/**
 * Thrown when none of the extractors can read a stream; names the stream's uri.
 */
public final class ParserException extends IOException {
    public final Uri uri;

    public ParserException(String message, Uri uri) {
        super(message);
        this.uri = uri;
    }
}

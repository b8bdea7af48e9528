/*
 * Collects the bytes written to encoder as Base64 text in an in-memory buffer and hands the text
 * back once. toString is the finishing call: it closes the encoder, returns the text and then
 * drops both streams.
 */
package app.core;

import android.util.Base64OutputStream;

import com.google.android.gms.common.util.VisibleForTesting;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

@VisibleForTesting
public final class Base64Hasher {
    @VisibleForTesting
    public ByteArrayOutputStream buffer;
    @VisibleForTesting
    public Base64OutputStream encoder;

    public Base64Hasher() {
        buffer = new ByteArrayOutputStream(4096);
        // Flag 10 combines the android.util.Base64 flags NO_WRAP (2) and URL_SAFE (8), so the
        // output has no line breaks and uses URL-safe characters.
        encoder = new Base64OutputStream(buffer, 10);
    }

    @Override
    public final String toString() {
        try {
            // Closing the encoder flushes the last partial group and its padding into buffer, so
            // it must happen before the buffer is read.
            encoder.close();
        } catch (IOException e) {
            Logger5.error("HashManager: Unable to convert to Base64.", e);
        }

        try {
            buffer.close();
            return buffer.toString();
        } catch (IOException e) {
            Logger5.error("HashManager: Unable to convert to Base64.", e);
            return "";
        } finally {
            // Once these are cleared, a second toString call throws NullPointerException at
            // encoder.close.
            buffer = null;
            encoder = null;
        }
    }
}

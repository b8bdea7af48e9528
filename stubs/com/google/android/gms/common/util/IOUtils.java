package com.google.android.gms.common.util;

import java.io.Closeable;
import java.io.IOException;

// Stand-in for Play services' IOUtils: closes a stream and ignores the error.
public final class IOUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }
}

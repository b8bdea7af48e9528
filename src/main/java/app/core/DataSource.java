/*
 * Extends v86 with listener registration, opening by DataSpec, response headers, close and access
 * to the current URI.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

import app.core.v86;

/**
 * Data source interface.
 */
public interface DataSource extends v86 {

    void addListener(AdEventListener listener);

    long open(DataSpec spec) throws IOException;

    Map getResponseHeaders();

    void close() throws IOException;

    Uri getUri();
}

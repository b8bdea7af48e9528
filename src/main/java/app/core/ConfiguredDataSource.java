/*
 * Forwards every DataSource call unchanged to the wrapped base, so listeners, opening, reading,
 * headers, the URI and closing all behave as base's do, and base's IOExceptions pass straight
 * through.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.util.Map;

/**
 * The data source a player reads media through: made for an app context over a base data source
 * (the HTTP one), to which it hands every request.
 */
public final class ConfiguredDataSource implements DataSource {
    public final Context context;
    public final DataSource base;

    public ConfiguredDataSource(Context context, DataSource base) {
        // Keeping the application context rather than the one passed in means this source does not
        // hold a shorter-lived context, such as an Activity, alive.
        this.context = context.getApplicationContext();
        this.base = base;
    }

    @Override
    public void addListener(AdEventListener listener) {
        base.addListener(listener);
    }

    @Override
    public long open(DataSpec spec) throws IOException {
        // Returns the length base.open reports, unchanged.
        return base.open(spec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Returns base's count as is, including the value it uses to signal the end of input.
        return base.read(buffer, offset, length);
    }

    @Override
    public Map getResponseHeaders() {
        return base.getResponseHeaders();
    }

    @Override
    public Uri getUri() {
        return base.getUri();
    }

    @Override
    public void close() throws IOException {
        base.close();
    }
}

package app.core;

import java.util.Map;

public interface MapProvider extends DataSource {
    Map getMap();

    /** The response headers are this provider's map. */
    @Override
    default Map getResponseHeaders() {
        return getMap();
    }
}

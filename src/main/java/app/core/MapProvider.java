package app.core;

import java.util.Map;

public interface MapProvider extends DataSource {
    @Override
    Map getMap();
}

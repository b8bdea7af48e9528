package app.core;

import java.util.HashMap;
import java.util.List;

/**
 * Maps a string key to a list of strings.
 */
public final class StringListMap implements AppDataSource {

    /**
     * Public and mutable: callers put and read lists directly, without synchronization.
     */
    public final HashMap<String, List<String>> map;

    public StringListMap() {
        map = new HashMap<>();
    }
}

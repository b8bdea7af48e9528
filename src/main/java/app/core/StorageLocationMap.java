/*
 * Holds only a mutable hash map, empty at creation, from location code to the list of package
 * names.
 */
package app.core;

import java.util.HashMap;
import java.util.List;

/**
 * Maps an install location code (-1 auto, 0 unknown, 1 internal, 2 SD card, 3 external) to the
 * package names installed there.
 */
public final class StorageLocationMap implements AppDataSource {

    public final HashMap<Integer, List<String>> map;

    public StorageLocationMap() {
        map = new HashMap<>();
    }
}

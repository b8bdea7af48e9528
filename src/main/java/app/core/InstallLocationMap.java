/*
 * Holds only the map, which starts empty; callers fill and read it through the public field.
 */
package app.core;

import java.util.HashMap;
import java.util.List;

/**
 * Maps the install location an app's manifest asks for (0 auto, 1 internal only, 2 prefer
 * external, -1 not given) to the package names that ask for it.
 */
public final class InstallLocationMap implements AppDataSource {

    public final HashMap<Integer, List<String>> map;

    public InstallLocationMap() {
        map = new HashMap<>();
    }
}

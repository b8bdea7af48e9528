/*
 * Keeps a process-wide set of module names. register is synchronized so modules may add names from
 * any thread, and the set ignores a repeated name.
 */
package app.core;

import java.util.HashSet;

/** The names of the media library modules in use, each registered once by the module itself. */
public final class LibraryRegistry {
    private static final HashSet<String> registeredModules = new HashSet<>();

    private LibraryRegistry() {
    }

    public static synchronized void register(String name) {
        registeredModules.add(name);
    }
}

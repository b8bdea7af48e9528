/*
 * Holds a shared, initially empty, mutable set of string keys.
 */
package app.core;

import java.util.HashSet;
import java.util.Set;

public class KeyRegistry implements MarkerInterface8 {
    public static final Set<String> KNOWN_KEYS = new HashSet();
}

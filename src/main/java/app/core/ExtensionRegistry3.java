/*
 * One shared empty registry, reached under several aliases and through load, so a parser given it
 * finds no extension. extensionsByKey is Collections.emptyMap, which is unmodifiable, so a put
 * into it throws UnsupportedOperationException.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

/** The extensions known to a message parser; the messages here use none, so it is always empty. */
public final class ExtensionRegistry3 {
    public static final ExtensionRegistry3 EMPTY = new ExtensionRegistry3();
    public static final ExtensionRegistry3 EMPTY_REGISTRY = EMPTY;
    public static final ExtensionRegistry3 emptyRegistry = EMPTY;
    public static final ExtensionRegistry3 empty = EMPTY;
    public static final ExtensionRegistry3 DEFAULT = EMPTY;

    /** The extensions by (containing message, field number); none are registered. */
    public final Map<ExtensionKey, Object> extensionsByKey = Collections.emptyMap();

    /** The registry parsers start from. */
    public static ExtensionRegistry3 load() {
        // Every call returns the same instance.
        return EMPTY;
    }
}

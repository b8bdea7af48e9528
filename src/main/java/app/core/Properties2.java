/*
 * Immutable holder that pairs a clock with four parsed values, named primary through fallback. It
 * only stores them at construction and has no lookup or fallback logic of its own.
 */
package app.core;

import com.google.android.gms.common.util.Clock;

public class Properties2 {
    public Properties2(
        Clock clock,
        ParsedValue primaryCache,
        ParsedValue secondaryCache,
        ParsedValue tertiaryCache,
        ParsedValue fallbackCache
    ){
        this.clock = clock;
        this.primaryCache = primaryCache;
        this.secondaryCache = secondaryCache;
        this.tertiaryCache = tertiaryCache;
        this.fallbackCache = fallbackCache;
    }

    public final Clock clock;
    public final ParsedValue primaryCache;
    public final ParsedValue secondaryCache;
    public final ParsedValue tertiaryCache;
    public final ParsedValue fallbackCache;
}

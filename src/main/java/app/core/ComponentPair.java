/*
 * Bundles one EmptyHolder5 and one EmptyHolder29 as fixed fields; create makes a pair from freshly
 * constructed instances.
 */
package app.core;

public final class ComponentPair {
    public final EmptyHolder5 first;
    public final EmptyHolder29 second;

    public ComponentPair(EmptyHolder5 emptyHolder5,
                         EmptyHolder29 emptyHolder29) {
        this.first = emptyHolder5;
        this.second = emptyHolder29;
    }

    public static ComponentPair create() {
        return new ComponentPair(new EmptyHolder5(),
                new EmptyHolder29());
    }
}

/*
 * Wraps one value of any type behind the Comparable interface.
 */
package app.core;

public final class ComparableValue implements Comparable {
    public Object value;

    @Override
    public final int compareTo(Object obj) {
        throw null;
    }
}

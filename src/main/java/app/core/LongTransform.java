/*
 * A function with one method that maps one long millisecond value to another.
 */
package app.core;

/** Maps one time value to another. */
public interface LongTransform {
    long transform(long timeMs);
}

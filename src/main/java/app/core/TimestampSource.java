/*
 * Cursor source that also reports a timestamp and adjusts a given time.
 */
package app.core;

public interface TimestampSource extends CursorSource {

    long getTimestamp();

    long adjustTime(long n);
}

/*
 * Callback interface taking an event with an int, a long and a string, plus a separate timestamp
 * update.
 */
package app.core;

public interface EventSink {
    void onEvent(int i, long j, String str);

    void onTimestampUpdate(int i, long j);
}

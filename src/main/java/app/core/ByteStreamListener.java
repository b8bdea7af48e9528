/*
 * A Job that is also told when a StreamState changes.
 */
package app.core;

public interface ByteStreamListener extends Job {
    void onStateChanged(StreamState state);
}

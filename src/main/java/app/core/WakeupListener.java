/*
 * Two callbacks a renderer makes about the playback loop's sleep.
 */
package app.core;

/** Told by a renderer that wants the playback loop to wake (onError) or may let it sleep (onCancel). */
public interface WakeupListener {
    void onError();

    void onCancel();
}

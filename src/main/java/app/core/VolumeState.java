/*
 * Holds a mute flag and a volume level, both read under the instance lock. A static helper reads
 * the system music stream volume as a fraction of its maximum.
 */
package app.core;

import android.content.Context;
import android.media.AudioManager;

public final class VolumeState {
    public boolean muted = false;
    public float volume = 1.0f;

    public static float getSystemVolume(Context context) {
        // "audio" is the audio service name. If the service is missing, the volume reads as 0.
        AudioManager audioManager = (AudioManager)context.getSystemService("audio");
        if (audioManager == null) {
            return 0.0f;
        }
        // Stream 3 is the music stream.
        int maxVolume = audioManager.getStreamMaxVolume(3);
        int currentVolume = audioManager.getStreamVolume(3);
        // A zero maximum returns 0 instead of dividing by zero.
        if (maxVolume == 0) {
            return 0.0f;
        }
        // For example, current 7 of maximum 15 gives about 0.467.
        return (float)currentVolume / (float)maxVolume;
    }

    public final float getVolume() {
        synchronized (this) {
            boolean valid;
            // The inner lock is on the same object and Java monitors are reentrant, so this does
            // not deadlock.
            synchronized (this) {
                valid = this.volume >= 0.0f;
            }
            if (valid) {
                return this.volume;
            }
            // A negative stored volume falls back to full volume, 1.0.
            return 1.0f;
        }
    }

    public final synchronized boolean isMuted() {
        return this.muted;
    }
}

/*
 * Holds one AudioDeviceInfo in a final field set at construction.
 */
package app.core;

import android.media.AudioDeviceInfo;

public final class AudioDeviceWrapper {
    public final AudioDeviceInfo deviceInfo;

    public AudioDeviceWrapper(AudioDeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}

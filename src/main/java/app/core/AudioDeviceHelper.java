/*
 * Routes an AudioTrack to the device held by a wrapper, or passes null to the track when the
 * wrapper is null.
 */
package app.core;

import android.media.AudioTrack;

public final class AudioDeviceHelper {
    public static void setPreferredDevice(AudioTrack audioTrack, AudioDeviceWrapper audioDeviceWrapper) {
        audioTrack.setPreferredDevice(audioDeviceWrapper == null ? null : audioDeviceWrapper.deviceInfo);
    }
}

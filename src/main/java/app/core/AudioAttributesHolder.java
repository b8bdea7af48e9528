/*
 * Keeps one audio use as content type, flags and usage, and derives two things from them: a legacy
 * stream type and the platform AudioAttributes. The stream type is fixed in the constructor from
 * the usage alone. The platform attributes are built on first request and then reused, so both
 * getters return the same Platform object.
 */
package app.core;

import android.media.AudioAttributes;
import android.media.AudioManager;

/**
 * How played audio is meant to be used (its content type, usage and flags), and the platform's
 * audio attributes and stream type made from them.
 */
public class AudioAttributesHolder {
    public final int contentType;
    public final int flags;
    public final int usage;
    /** The stream type the usage plays on. */
    public final int streamType;
    private Platform platform;

    public AudioAttributesHolder(int contentType, int flags, int usage) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.streamType = streamTypeFor(usage);
    }

    /**
     * Maps each usage to the stream that plays it: voice calls, signalling to DTMF, alarms,
     * ringtones, every notification kind to the notification stream, and sonification to the
     * system stream. Any other usage, for example USAGE_MEDIA or USAGE_GAME, falls through to
     * STREAM_MUSIC.
     */
    private static int streamTypeFor(int usage) {
        switch (usage) {
            case AudioAttributes.USAGE_VOICE_COMMUNICATION:
                return AudioManager.STREAM_VOICE_CALL;
            case AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING:
                return AudioManager.STREAM_DTMF;
            case AudioAttributes.USAGE_ALARM:
                return AudioManager.STREAM_ALARM;
            case AudioAttributes.USAGE_NOTIFICATION_RINGTONE:
                return AudioManager.STREAM_RING;
            case AudioAttributes.USAGE_NOTIFICATION:
            case AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_REQUEST:
            case AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT:
            case AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_DELAYED:
            case AudioAttributes.USAGE_NOTIFICATION_EVENT:
                return AudioManager.STREAM_NOTIFICATION;
            case AudioAttributes.USAGE_ASSISTANCE_SONIFICATION:
                return AudioManager.STREAM_SYSTEM;
            default:
                return AudioManager.STREAM_MUSIC;
        }
    }

    /** The platform's attributes for these values, built once. */
    public Platform getAttributes() {
        // Built on the first call from the three fields, which are final, so the cached object
        // always matches them.
        if (platform == null) {
            platform = new Platform(new AudioAttributes.Builder()
                    .setContentType(contentType)
                    .setFlags(flags)
                    .setUsage(usage)
                    .build());
        }
        return platform;
    }

    public Platform getPlatformAttributes() {
        return getAttributes();
    }

    /** The platform's audio attributes, under both names their readers use. */
    public static final class Platform {
        public final AudioAttributes audioAttributes;
        public final AudioAttributes attributes;

        /**
         * Both fields are set to the same object, so readers of either see identical attributes.
         */
        public Platform(AudioAttributes audioAttributes) {
            this.audioAttributes = audioAttributes;
            this.attributes = audioAttributes;
        }
    }
}

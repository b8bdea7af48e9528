/*
 * Static methods that each take a com.applovin.exoplayer2.b.g listener plus event arguments and
 * have empty bodies, so every call returns at once without touching the listener or any argument.
 */
package app.core;

public final class ListenerDefaults {
    public static void onPositionUpdate(com.applovin.exoplayer2.b.g listener, int i, long firstValue, long secondValue) {
    }

    public static void onSeekTo(com.applovin.exoplayer2.b.g listener, long position) {
    }

    /**
     * Deprecated but still callable, and like the rest a no-op.
     */
    @Deprecated
    public static void onFormatChanged(com.applovin.exoplayer2.b.g listener, com.applovin.exoplayer2.v format) {
    }

    public static void onLoadingChanged(com.applovin.exoplayer2.b.g listener, boolean enabled) {
    }

    public static void onInputFormatChanged(com.applovin.exoplayer2.b.g listener, com.applovin.exoplayer2.v format,
            com.applovin.exoplayer2.c.h details) {
    }

    public static void onError(com.applovin.exoplayer2.b.g listener, Exception exception) {
    }

    public static void onDecoderInitialized(com.applovin.exoplayer2.b.g listener, String name) {
    }

    /**
     * Overload with two extra long values, which are ignored like everything else.
     */
    public static void onDecoderInitialized(com.applovin.exoplayer2.b.g listener, String name, long startTime, long duration) {
    }

    public static void onDecoderDisabled(com.applovin.exoplayer2.b.g listener, com.applovin.exoplayer2.c.e state) {
    }

    public static void onAudioSinkError(com.applovin.exoplayer2.b.g listener, Exception exception) {
    }

    public static void onDecoderEnabled(com.applovin.exoplayer2.b.g listener, com.applovin.exoplayer2.c.e state) {
    }
}

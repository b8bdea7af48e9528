/*
 * Lets callers walk codecs by index from 0 to getCodecCount() - 1 and query a codec's capabilities
 * per feature, with separate secure and non-secure checks.
 */
package app.core;

import android.media.MediaCodecInfo;

/** The device's media codecs, by index. */
public interface CodecList {
    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    /** Whether secure decoders are listed under their own names. */
    boolean secureDecodersExplicit();

    boolean supportsFormat(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean supportsFormatSecure(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}

/*
 * Reads codecs through the static MediaCodecList index methods and answers feature queries with
 * fixed rules that never consult the capabilities.
 */
package app.core;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class MediaCodecListProvider implements CodecList {
    @Override
    public final MediaCodecInfo getCodecInfoAt(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public final int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public final boolean secureDecodersExplicit() {
        return false;
    }

    @Override
    public final boolean supportsFormat(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        // True only for the pair secure-playback and video/avc; for example ("secure-playback",
        // "video/hevc") gives false.
        return "secure-playback".equals(feature) && "video/avc".equals(mimeType);
    }

    @Override
    public final boolean supportsFormatSecure(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        // False for every input.
        return false;
    }
}

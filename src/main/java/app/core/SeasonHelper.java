/*
 * Lists the platform decoders for a MIME type by scanning every codec the platform reports,
 * keeping them in the platform's order. DEFAULT_PROVIDER is the only instance.
 */
package app.core;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the decoders a media renderer may use (ExoPlayer's MediaCodecSelector.DEFAULT): the
 * platform's decoders that support the sample type, in the platform's order.
 */
public final class SeasonHelper {
    public static final SeasonHelper DEFAULT_PROVIDER = new SeasonHelper();

    private SeasonHelper() {
    }

    /** The decoders for mimeType; with requiresSecure, only those that can decode secure content. */
    public List<MediaCodecInfo> getDecoderInfos(String mimeType, boolean requiresSecure) {
        List<MediaCodecInfo> result = new ArrayList<>();
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
            if (info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                // Types compare ignoring case, so "video/AVC" matches "video/avc".
                if (!type.equalsIgnoreCase(mimeType)) {
                    continue;
                }
                // Without requiresSecure every matching decoder is kept; with it, only those whose
                // capabilities for that type report secure playback are kept.
                if (!requiresSecure || info.getCapabilitiesForType(type)
                        .isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback)) {
                    result.add(info);
                }
                // Stops at the first matching type, so a decoder is listed at most once even if it
                // declares the type twice.
                break;
            }
        }
        // Empty when no decoder matches, never null.
        return result;
    }
}

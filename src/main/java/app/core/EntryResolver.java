package app.core;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.Range;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describes the device's video decoders for a MIME type: one map per decoder that supports it, with the
 * decoder's name, its profile/level pairs and, for video, the ranges of bitrates, sizes and frame rates it
 * accepts. The ad SDK sends these as the "video_decoders" signal.
 */
public final class EntryResolver {
    private EntryResolver() {
    }

    public static List<Map<String, Object>> resolve(String mimeType) {
        List<Map<String, Object>> decoders = new ArrayList<>();
        MediaCodecInfo[] codecs;
        try {
            codecs = new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos();
        } catch (RuntimeException e) {
            return decoders;
        }
        for (MediaCodecInfo codec : codecs) {
            if (codec.isEncoder()) {
                continue;
            }
            for (String type : codec.getSupportedTypes()) {
                if (!type.equalsIgnoreCase(mimeType)) {
                    continue;
                }
                Map<String, Object> decoder = new HashMap<>();
                decoder.put("codecName", codec.getName());
                try {
                    MediaCodecInfo.CodecCapabilities capabilities = codec.getCapabilitiesForType(type);
                    List<Integer[]> profileLevels = new ArrayList<>();
                    for (MediaCodecInfo.CodecProfileLevel profileLevel : capabilities.profileLevels) {
                        profileLevels.add(new Integer[] {profileLevel.profile, profileLevel.level});
                    }
                    decoder.put("profileLevels", profileLevels);
                    MediaCodecInfo.VideoCapabilities video = capabilities.getVideoCapabilities();
                    if (video != null) {
                        decoder.put("bitRatesBps", bounds(video.getBitrateRange()));
                        decoder.put("widthAlignment", video.getWidthAlignment());
                        decoder.put("heightAlignment", video.getHeightAlignment());
                        decoder.put("frameRates", bounds(video.getSupportedFrameRates()));
                        decoder.put("widths", bounds(video.getSupportedWidths()));
                        decoder.put("heights", bounds(video.getSupportedHeights()));
                    }
                    decoder.put("instancesLimit", capabilities.getMaxSupportedInstances());
                } catch (RuntimeException e) {
                    // A decoder that cannot report its capabilities is listed by name only.
                }
                decoders.add(decoder);
            }
        }
        return decoders;
    }

    private static Object[] bounds(Range<? extends Number> range) {
        return new Object[] {range.getLower(), range.getUpper()};
    }
}

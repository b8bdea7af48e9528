/*
 * Lists the device's media codecs through MediaCodecList. Either accessor loads the array on first
 * use, and later calls keep using it.
 */
package app.core;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class CodecInfoList implements CodecList {
    public MediaCodecInfo[] codecInfos;
    public final int flags;

    @Override
    public final boolean secureDecodersExplicit() {
        return true;
    }

    public CodecInfoList(boolean secure, boolean tunneling) {
        // Asking for secure or tunneling codecs selects MediaCodecList kind 1 (ALL_CODECS);
        // otherwise kind 0 (REGULAR_CODECS) is used.
        this.flags = secure || tunneling ? 1 : 0;
    }

    @Override
    public final int getCodecCount() {
        if (this.codecInfos == null) {
            this.codecInfos = new MediaCodecList(this.flags).getCodecInfos();
        }

        return this.codecInfos.length;
    }

    @Override
    public final MediaCodecInfo getCodecInfoAt(int index) {
        if (this.codecInfos == null) {
            this.codecInfos = new MediaCodecList(this.flags).getCodecInfos();
        }

        // An index outside 0 to count minus one throws ArrayIndexOutOfBoundsException.
        return this.codecInfos[index];
    }

    @Override
    public final boolean supportsFormatSecure(String secureDecoderName, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        // Returns whether the capabilities list the first string argument as a supported feature.
        return capabilities.isFeatureSupported(secureDecoderName);
    }

    @Override
    public final boolean supportsFormat(String decoderName, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        // Returns whether the capabilities list the first string argument as a required feature.
        return capabilities.isFeatureRequired(decoderName);
    }
}

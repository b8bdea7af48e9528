/*
 * Scores a codec by its name. Names starting with OMX.google or c2.android score 1. On SDK
 * versions below 26, OMX.MTK.AUDIO.DECODER.RAW scores -1. Every other codec scores 0.
 */
package app.core;

public final class SoftwareCodecFilter
implements KeyExtractor {

    public static final SoftwareCodecFilter INSTANCE = new SoftwareCodecFilter();

    @Override
    public final int extract(Object obj) {
        int sdkInt = Defaults.sdkInt;
        String str = ((CodecInfo)obj).name;
        boolean isGoogleCodec = str.startsWith("OMX.google");
        int score = 0;
        if (!isGoogleCodec && !str.startsWith("c2.android")) {
            if (ArrayUtils3.sdkVersion < 26) {
                if (!str.equals("OMX.MTK.AUDIO.DECODER.RAW"))
                    return 0;
                score = -1;
            }
        } else
            score = 1;
        return score;
    }

}

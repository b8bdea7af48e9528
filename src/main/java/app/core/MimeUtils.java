/*
 * Pure static lookups from a MIME type, and sometimes a codecs string, to a track type, an audio
 * encoding number or a sync-sample flag. Each answer comes from a prefix test or an exact,
 * case-sensitive string switch. AAC ("audio/mp4a-latm") is the only type that also reads codecs,
 * split on dots into exactly three parts. The class has no state and cannot be instantiated.
 */
package app.core;

/** What a media MIME type says about a track: its type, and whether every sample is a sync sample. */
public final class MimeUtils {
    /**
     * The values getTrackType returns; -1 marks a type it does not recognise.
     */
    public static final int TRACK_TYPE_UNKNOWN = -1;
    public static final int TRACK_TYPE_AUDIO = 1;
    public static final int TRACK_TYPE_VIDEO = 2;
    public static final int TRACK_TYPE_TEXT = 3;
    public static final int TRACK_TYPE_IMAGE = 4;
    public static final int TRACK_TYPE_METADATA = 5;
    public static final int TRACK_TYPE_CAMERA_MOTION = 6;

    private MimeUtils() {
    }

    /** The track type of a MIME type by its top-level type and the known application types; -1 when unknown. */
    public static int getTrackType(String mimeType) {
        // Checked first because startsWith on null would throw.
        if (mimeType == null || mimeType.isEmpty()) {
            return TRACK_TYPE_UNKNOWN;
        }
        // The top-level prefixes win over the switch below, and each needs its slash: a bare
        // "audio" falls through to the switch and returns -1.
        if (mimeType.startsWith("audio/")) {
            return TRACK_TYPE_AUDIO;
        }
        if (mimeType.startsWith("video/")) {
            return TRACK_TYPE_VIDEO;
        }
        if (mimeType.startsWith("text/")) {
            return TRACK_TYPE_TEXT;
        }
        if (mimeType.startsWith("image/")) {
            return TRACK_TYPE_IMAGE;
        }
        // The match is exact: a type with parameters such as "application/id3; x" or different
        // letter case returns -1.
        switch (mimeType) {
            case "application/cea-608":
            case "application/cea-708":
            case "application/x-mp4-cea-608":
            case "application/dvbsubs":
            case "application/x-subrip":
            case "application/ttml+xml":
            case "application/x-quicktime-tx3g":
            case "application/x-mp4-vtt":
            case "application/x-rawcc":
            case "application/vobsub":
            case "application/pgs":
                return TRACK_TYPE_TEXT;
            case "application/id3":
            case "application/x-emsg":
            case "application/x-scte35":
                return TRACK_TYPE_METADATA;
            case "application/x-camera-motion":
                return TRACK_TYPE_CAMERA_MOTION;
            default:
                return TRACK_TYPE_UNKNOWN;
        }
    }

    /**
     * The audio encoding (an android.media.AudioFormat encoding) of a MIME type, for the formats
     * that can be passed through to the audio output; 0 (invalid) for any other. AAC with an
     * "mp4a.40.N" codecs string takes the encoding of its object type.
     */
    public static int getEncoding(String mimeType, String codecs) {
        // Unlike getMimeType there is no null check; a switch on a null String throws
        // NullPointerException.
        switch (mimeType) {
            case "audio/mpeg":
                return 9;
            case "audio/mp4a-latm":
                if (codecs == null) {
                    return 0;
                }
                // The dot is escaped because split takes a regular expression. Example:
                // "mp4a.40.2" gives ["mp4a", "40", "2"].
                String[] parts = codecs.split("\\.");
                // Only the first and third parts are read here; the middle part is not checked.
                if (parts.length != 3 || !"mp4a".equals(parts[0])) {
                    return 0;
                }
                try {
                    // The third part is parsed as decimal. Example: "mp4a.40.29" gives 12, while
                    // "mp4a.40.x" throws inside and gives 0.
                    switch (Integer.parseInt(parts[2])) {
                        case 2:
                            return 10;
                        case 5:
                            return 11;
                        case 29:
                            return 12;
                        case 23:
                            return 15;
                        case 42:
                            return 16;
                        default:
                            return 0;
                    }
                } catch (NumberFormatException e) {
                    return 0;
                }
            case "audio/ac3":
                return 5;
            case "audio/eac3":
                return 6;
            case "audio/eac3-joc":
                return 18;
            case "audio/ac4":
                return 17;
            case "audio/vnd.dts":
                return 7;
            case "audio/vnd.dts.hd":
                return 8;
            case "audio/true-hd":
                return 14;
            case "audio/opus":
                return 20;
            default:
                return 0;
        }
    }

    /**
     * Whether every sample of a stream of this MIME type (and codecs) is a sync sample: true for
     * the plain audio formats, and for AAC whose object type (from an "mp4a.40.N" codecs string) is
     * decodable frame by frame.
     */
    public static boolean getMimeType(String mimeType, String codecs) {
        // Needed because the switch below would throw NullPointerException on null.
        if (mimeType == null) {
            return false;
        }
        switch (mimeType) {
            case "audio/mpeg":
            case "audio/mpeg-L1":
            case "audio/mpeg-L2":
            case "audio/raw":
            case "audio/g711-alaw":
            case "audio/g711-mlaw":
            case "audio/flac":
            case "audio/ac3":
            case "audio/eac3":
            case "audio/eac3-joc":
                return true;
            case "audio/mp4a-latm":
                if (codecs == null) {
                    return false;
                }
                // Needs exactly three dot-separated parts starting with "mp4a"; "mp4a.40" alone
                // returns false.
                String[] parts = codecs.split("\\.");
                if (parts.length != 3 || !"mp4a".equals(parts[0])) {
                    return false;
                }
                try {
                    // The middle part is hexadecimal and must equal 0x40. "mp4a.40.2" passes;
                    // "mp4a.67.2" gives 0x67 and returns false.
                    if (Integer.parseInt(parts[1], 16) != 0x40) {
                        return false;
                    }
                    // The third part is decimal. Example: "mp4a.40.42" returns false here even
                    // though getEncoding maps it to 16.
                    switch (Integer.parseInt(parts[2])) {
                        case 2:
                        case 5:
                        case 22:
                        case 23:
                        case 29:
                            return true;
                        default:
                            return false;
                    }
                } catch (NumberFormatException e) {
                    // A part that fails to parse in either place counts as not sync.
                    return false;
                }
            default:
                return false;
        }
    }
}

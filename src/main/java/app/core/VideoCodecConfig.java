/*
 * Groups a CodecInfo, a MediaFormat, a Format and a Surface into one value whose fields are set
 * once at construction.
 */
package app.core;

import android.media.MediaFormat;
import android.view.Surface;

public final class VideoCodecConfig {
    public final CodecInfo codec;
    public final MediaFormat mediaFormat;
    public final Format format;
    public final Surface surface;

    public VideoCodecConfig(CodecInfo codec, MediaFormat mediaFormat, Format format, Surface surface) {
        this.codec = codec;
        this.mediaFormat = mediaFormat;
        this.format = format;
        this.surface = surface;
    }
}

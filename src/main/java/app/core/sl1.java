/*
 * Immutable audio format whose values are each stored twice: under a descriptive field and under
 * the short alias callers read. The constructor fills both copies from one argument. So class_
 * always equals mimeType, default_ equals channelCount and extends_ equals sampleRate, while this_
 * alone holds the codecs.
 */
package app.core;

/**
 * Media format of the player's audio path (obfuscated name): sample mime type, codecs, channel count
 * and sample rate. The obfuscated callers read the mime type as class_, the codecs as this_, the
 * channel count as default_ and the sample rate as extends_.
 */
public final class sl1 {
    public final String mimeType;
    public final String class_;
    public final String this_;
    public final int channelCount;
    public final int sampleRate;
    public final int default_;
    public final int extends_;

    public sl1(String mimeType, String codecs, int channelCount, int sampleRate) {
        this.mimeType = mimeType;
        this.class_ = mimeType;
        this.this_ = codecs;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.default_ = channelCount;
        this.extends_ = sampleRate;
    }
}

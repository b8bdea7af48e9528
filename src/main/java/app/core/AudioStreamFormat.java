package app.core;

import java.util.Arrays;

/** Format metadata for audio streams. */
public final class AudioStreamFormat {

  public static final AudioStreamFormat NOT_SET = new AudioStreamFormat(-1, -1, -1);

  /** The sample rate, or -1 if not set. */
  public final int sampleRate;
  /** The number of channels, or -1 if not set. */
  public final int channelCount;
  /** The encoding of the audio stream, or -1 if not set. */
  public final int encoding;
  /** Bytes per frame, or -1 when the encoding has no frame size. */
  public final int bytesPerFrame;

  public AudioStreamFormat(int sampleRateHz, int channelCount, int encoding) {
    this.sampleRate = sampleRateHz;
    this.channelCount = channelCount;
    this.encoding = encoding;
    // Derived from encoding and channelCount, for example 2 channels of a 2-byte encoding give 4;
    // -1 without a frame size.
    this.bytesPerFrame =
        ArrayUtils3.hasFrameSize(encoding)
            ? ArrayUtils3.frameSize(encoding, channelCount)
            : -1;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AudioStreamFormat)) {
      return false;
    }
    // bytesPerFrame is left out because it follows from encoding and channelCount.
    AudioStreamFormat that = (AudioStreamFormat) other;
    return this.sampleRate == that.sampleRate
        && this.channelCount == that.channelCount
        && this.encoding == that.encoding;
  }

  @Override
  public final int hashCode() {
    // Hashes exactly the three fields equals compares, keeping both consistent.
    return Arrays.hashCode(new Object[] {sampleRate, channelCount, encoding});
  }

  @Override
  public final String toString() {
    // The label reads AudioFormat, not the class name.
    return "AudioFormat["
        + "sampleRate="
        + sampleRate
        + ", channelCount="
        + channelCount
        + ", encoding="
        + encoding
        + "]";
  }
}

package app.core;

import java.util.Locale;

public final class PlaybackParameters {

  /** The default playback parameters: real-time playback, no pitch adjustment. */
  public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f, 1f);

  /** The factor by which playback will be sped up. */
  public final float speed;
  /** The scaling factor for the pitch. */
  public final float pitch;

  public final int scaledUsPerMs;

  /** Creates a new instance with the given parameters. */
  public PlaybackParameters(float speed, float pitch) {
    Preconditions2.checkArgument(speed > 0);
    Preconditions2.checkArgument(pitch > 0);
    this.speed = speed;
    this.pitch = pitch;
    scaledUsPerMs = Math.round(speed * 1000.0f);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    PlaybackParameters other = (PlaybackParameters) obj;
    return speed == other.speed && pitch == other.pitch;
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + Float.floatToRawIntBits(speed);
    result = 31 * result + Float.floatToRawIntBits(pitch);
    return result;
  }

  @Override
  public String toString() {
    return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", speed, pitch);
  }

  static {
    Integer.toString(0, 36);
    Integer.toString(1, 36);
  }

}

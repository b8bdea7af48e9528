/*
 * Passes a spatialization behavior value straight to an AudioAttributes builder.
 */
package app.core;

import android.media.AudioAttributes;

public final class AudioSpatialization {
  public static void setSpatialization(AudioAttributes.Builder builder, int spatialization) {
    builder.setSpatializationBehavior(spatialization);
  }
}

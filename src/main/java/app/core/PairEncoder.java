/*
 * Consumer that reports the held config's mute flag and volume index to each PlayerListener it
 * receives.
 */
package app.core;

public final class PairEncoder implements ValueConsumer {
   public final ConfigHolder3 config;

   public PairEncoder(ConfigHolder3 config) {
      this.config = config;
   }

   @Override
   public final void accept(Object obj) {
      // Any argument that is not a PlayerListener fails this cast with ClassCastException.
      PlayerListener listener = (PlayerListener) obj;
      int sdkInt = ArrayUtils3.SDK_INT;
      listener.onDeviceVolumeChanged(this.config.muted, this.config.volumeIndex);
   }
}

/*
 * Passes the held config's isPlaying flag to a target through onIsPlayingChanged; a target that is
 * not a PlayerListener fails the cast.
 */
package app.core;

public final class FieldWriter2 implements ValueConsumer {

  public final ConfigHolder3 configHolder;

  @Override
  public void accept(Object target) {
    ConfigHolder3 configHolder = this.configHolder;
    int defaultValue = ConfigConstants.DEFAULT_VALUE;
    ((PlayerListener)target).onIsPlayingChanged(configHolder.isPlaying);
  }

  public FieldWriter2(ConfigHolder3 configHolder) {
    this.configHolder = configHolder;
  }
}

/*
 * On every consent change it reapplies the host's current state through applyState, whatever the
 * enabled value is.
 */
package app.core;

public final class StateForwarder implements ConsentCallback {

  public final PlaybackHost host;

  public StateForwarder(PlaybackHost host) {
    this.host = host;
  }

  @Override
  public final void onChanged(boolean enabled) {
    host.applyState(host.state);
  }
}

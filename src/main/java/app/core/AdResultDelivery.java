/*
 * Runnable that prepares an ad asset, then applies the owner's video options as the initial state
 * of the asset's video controller when both exist.
 */
package app.core;

public final class AdResultDelivery implements Runnable {
  public final PlayerHandler owner;
  public final AdAsset session;

  @Override
  public final void run() {
    PlayerHandler owner = this.owner;
    AdAsset session = this.session;
    // throw null raises NullPointerException, so a null owner stops the run before prepare is
    // called.
    if (owner == null) {
        throw null;
    }
    session.prepare();
    VideoPlaybackController view = session.getVideoController();
    VideoOptionsParcel options = owner.settings.videoOptions;
    if (options != null && view != null) {
        view.setInitialState(options);
    }
}

  public AdResultDelivery(PlayerHandler md, AdAsset asset) {
    this.owner = md;
    this.session = asset;
  }

}

package app.core;

/** Listener for DataSource events. */
public interface AdEventListener {

  void onLoad(DataSource source, DataSpec dataSpec, boolean isNetwork);

  /**
   * Only this event carries the extra networkType argument.
   */
  void onRequest(DataSource source, DataSpec dataSpec, boolean isNetwork, int networkType);

  void onRefresh(
      DataSource source, DataSpec dataSpec, boolean isNetwork);

  void onError(DataSource source, DataSpec dataSpec, boolean isNetwork);

  /** Told when the overlay the data was loaded for closes; most listeners ignore it. */
  default void onClosed() {
  }
}

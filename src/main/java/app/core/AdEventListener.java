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
}

package app.core;

public abstract class Factory {
  public static Factory instance;

  public abstract PooledConnection newCall(ConnectionCache pool, AddressInfo address, ConnectionRequest request);

  public abstract void log(AnalyticsEvents.Event e, String message, String level);
}

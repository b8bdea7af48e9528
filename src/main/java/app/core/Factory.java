/*
 * Abstract extension point held in a mutable static INSTANCE that declares two operations: adding
 * a header to a builder and acquiring a connection.
 */
package app.core;

public abstract class Factory {
  public static Factory INSTANCE;

  public abstract void addHeader(ax8.l11l builder, String name, String value);

  public abstract xx8 acquireConnection(tw8 pool, mw8 address, by8 allocation);
}

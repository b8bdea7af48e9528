/*
 * Holds a required owner plus a mutable count, timestamp and payload; construction rejects a null
 * owner.
 */
package app.core;

public final class TrackedHandle {

  public final ExtensionRegistry3 owner;
  public int count;

  public TrackedHandle(ExtensionRegistry3 owner) {
    if (owner == null) {
      throw new NullPointerException();
    }
    this.owner = owner;
  }

  public long timestamp;
  public Object payload;
}

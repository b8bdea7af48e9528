package app.core;

/** A provider of some value. */
public interface ValueProvider2 {
  /** Returns a value. */
  public abstract Object get();
}

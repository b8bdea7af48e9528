package app.core;

/**
 * Subclasses supply the Loader. This base holds no state of its own.
 */
abstract public class AdLoaderBase {
  public abstract Loader getLoader();

  /** The component's service holder. */
  public abstract ServiceHolder get();
}

package app.core;

/** Provider that can return the type of its value. */
public interface TypedProvider extends ProviderBase {

  /** Returns the type of the provided value. */
  Class<?> getType();
}

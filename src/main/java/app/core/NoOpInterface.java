package app.core;

/** Shared instance that does nothing. */
public interface NoOpInterface {
  NoOpInterface INSTANCE = new NoOpInterface() {};
}

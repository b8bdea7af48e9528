package app.core;

/** A message of the compact message runtime, as the writers see it before they read its size. */
public interface AbstractMessageValue {
}

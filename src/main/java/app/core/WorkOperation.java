package app.core;

/** A work operation whose progress is observed through its states. */
public interface WorkOperation {
}

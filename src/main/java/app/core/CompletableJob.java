package app.core;

/** A job completed by its owner rather than by a body of code. */
public interface CompletableJob extends Job {
}

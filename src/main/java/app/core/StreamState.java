package app.core;

/** A parent job, told when one of its children is cancelled. */
public interface StreamState extends Job {
}

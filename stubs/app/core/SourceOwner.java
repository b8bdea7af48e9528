package app.core;

/** Stand-in for the HTTP client's owner of a response source (its exchange), as a timeout source is built with it. */
public final class SourceOwner {
}

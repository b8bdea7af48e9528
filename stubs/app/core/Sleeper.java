package app.core;

// Stand-in for a Firebase internal: waits between retries of a network request.
public final class Sleeper {
}

package app.core;

/** Stand-in for the Firebase transport's log event base: LogEvent holds the values, its Builder the pending ones. */
public abstract class BaseLogEvent {
    public abstract static class Builder {
    }
}

package app.core;

public final class SystemTimeSource implements TimeSource {
}

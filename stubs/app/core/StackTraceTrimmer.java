package app.core;

// Stand-in for a Firebase internal: shortens a stack trace before a crash report stores it.
public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] stackTrace);
}

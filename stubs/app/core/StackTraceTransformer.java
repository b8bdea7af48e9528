// Stand-in for a crash reporting internal: shortens a stack trace before it is stored.
package app.core;

public interface StackTraceTransformer {
    StackTraceElement[] compress(StackTraceElement[] trace);
}

package app.core;

import java.util.Arrays;

// Stand-in for a Firebase internal: keeps the first frames of a stack trace, up to the limit.
public final class TailStackTrimmer implements StackTraceTrimmer {
    public final int limit;

    public TailStackTrimmer(int limit) {
        this.limit = limit;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        return stackTrace.length <= this.limit ? stackTrace : Arrays.copyOf(stackTrace, this.limit);
    }
}

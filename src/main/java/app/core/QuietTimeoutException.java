package app.core;

import java.util.concurrent.TimeoutException;

// Timeout signal that skips capturing a stack trace.
public final class QuietTimeoutException extends TimeoutException 
{
    public QuietTimeoutException(final String s) {
        super(s);
    }
    
    /**
     * Skipping the stack walk makes each throw cheap; the trace is empty, not null.
     */
    @Override
    public final synchronized Throwable fillInStackTrace() {
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }
}

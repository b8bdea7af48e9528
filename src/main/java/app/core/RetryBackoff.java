/*
 * Two backoff policy constants; callers choose how the delay grows by comparing against them.
 */
package app.core;

/** How a retried work's backoff delay grows with its attempts: in proportion, or doubling. */
public enum RetryBackoff {
    EXPONENTIAL,
    LINEAR
}

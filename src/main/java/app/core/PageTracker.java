/*
 * Mutable holder of one long position that callers set and read directly.
 */
package app.core;

/**
 * Receives the position a frame header check read.
 */
public final class PageTracker {
    public long position;
}

/*
 * Shared singleton implementation of MarkerInterface9, reached through INSTANCE.
 */
package app.core;

public final class DefaultPolicy3 implements MarkerInterface9 {
    public static final DefaultPolicy3 INSTANCE = new DefaultPolicy3();
}

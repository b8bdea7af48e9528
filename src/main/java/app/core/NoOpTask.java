/*
 * Shared listener whose onEvent does nothing, for callers that need a listener but no reaction.
 */
package app.core;

public final class NoOpTask implements EventListener4 {
    public static final NoOpTask INSTANCE = new NoOpTask();

    @Override
    public final void onEvent() {
    }
}

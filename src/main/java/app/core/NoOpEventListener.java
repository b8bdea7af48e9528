/*
 * Implements Listener with both callbacks doing nothing, so delivered events are ignored.
 */
package app.core;

public final class NoOpEventListener implements Listener {

    @Override
    public final void onNewData(NonagonRequestParcel request) {
    }

    @Override
    public final void onPacket(AdRequest2 packet) {
        // Intentional no-op
    }
}

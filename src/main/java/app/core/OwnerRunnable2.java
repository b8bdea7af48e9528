/*
 * When invoked, makes the player update itself with its own currentState, read at that moment.
 */
package app.core;

public final class OwnerRunnable2 implements Callback7 {
    public final PlaybackHost owner;

    public OwnerRunnable2(PlaybackHost player) {
        this.owner = player;
    }

    @Override
    public final void invoke() {
        PlaybackHost owner = this.owner;
        owner.update(owner.currentState);
    }
}

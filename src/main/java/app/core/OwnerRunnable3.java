/*
 * Event listener that cancels the owning EngineTask's target each time onEvent is called.
 */
package app.core;

public final class OwnerRunnable3 implements EventListener4 {
    public final EngineTask owner;

    public OwnerRunnable3(EngineTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent() {
        this.owner.target.cancel();
    }
}

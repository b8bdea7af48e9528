/*
 * Handles a failed engine load while holding the owning SessionController's lock. It sets the
 * owner's engine state to 1, logs, and releases the loader's root. When the v3 monitoring flag is
 * on and a pinger exists, it also sends a ping built from the engine config marked as not ready.
 */
package app.core;

public final class EngineLoadFailureTask implements EventListener4 {
    public final SessionController owner;
    public final JsEngineHolder loader;
    public final ConfigBuilder6 engine;

    public EngineLoadFailureTask(SessionController sessionController, JsEngineHolder jsEngineHolder, ConfigBuilder6 configBuilder6) {
        this.owner = sessionController;
        this.loader = jsEngineHolder;
        this.engine = configBuilder6;
    }

    @Override
    public final void onEvent() {
        // Holding owner.lock keeps the state change, the release and the ping together, so other
        // code synchronized on the same lock never sees them half done.
        synchronized (this.owner.lock) {
            this.owner.engineState = 1;
            Log2.warn("Failed loading new engine. Marking new engine destroyable.");
            this.loader.releaseRoot();
            if (((Boolean) CuiMonitoringFlags.v3Enabled.get()).booleanValue() && this.owner.pinger != null) {
                CuiPinger pingManager = this.owner.pinger;
                ConfigBuilder6 engine = this.engine;
                // The ready flag is cleared on the shared builder before build(), so the pinged
                // config records this engine as not ready.
                engine.setReady(false);
                pingManager.ping(engine.build());
            }
        }
    }
}

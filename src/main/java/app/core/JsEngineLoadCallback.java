/*
 * Handles a finished JS engine load. Under the controller's lock it resets the load state and
 * releases the root of the previous engine if a different one was current. It then installs the
 * new engine and, when the v3 monitoring flag is on and a pinger exists, sends the built result
 * marked enabled.
 */
package app.core;

public final class JsEngineLoadCallback implements Consumer {
    public final SessionController engineHolder;

    public final JsEngineHolder engine;

    public final ConfigBuilder6 result;

    @Override
    public final void accept(Object obj) {
        ResultEvent resultEvent = (ResultEvent) obj;
        SessionController holder;
        SessionController controller;
        // All steps share one critical section, so code locking the same object sees the
        // load-state reset and the engine swap together.
        synchronized (engineHolder.lock) {
            holder = engineHolder;
            holder.loadState = 0;
            controller = holder;
            if (controller.currentEngine != null) {
                JsEngineHolder loadedEngine = engine;
                controller = engineHolder;
                JsEngineHolder previousEngine = controller.currentEngine;
                // Reloading the engine that is already current releases nothing. Only a replaced,
                // different engine gets releaseRoot.
                if (loadedEngine != previousEngine) {
                    Log2.debug("New JS engine is loaded, marking previous one as destroyable.");
                    engineHolder.currentEngine.releaseRoot();
                }
            }
            // Assigned even when no engine was current before.
            engineHolder.currentEngine = engine;
            // The flag value is unboxed, so a null value would throw NullPointerException here.
            if ((Boolean) CuiMonitoringFlags.v3Enabled.getValue()) {
                SessionController monitoredHolder = engineHolder;
                CuiPinger pinger;
                if (monitoredHolder.pinger != null) {
                    pinger = monitoredHolder.pinger;
                    ConfigBuilder6 builder = result;
                    // Mutates the shared builder before building, so every later build from it
                    // also carries enabled set to true.
                    builder.setEnabled(true);
                    pinger.send(builder.build());
                }
            }
        }
    }

    public JsEngineLoadCallback(SessionController engineHolder, JsEngineHolder engine, ConfigBuilder6 result) {
        this.engineHolder = engineHolder;
        this.engine = engine;
        this.result = result;
    }
}

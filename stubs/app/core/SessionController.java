package app.core;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads JS engine controller: keeps the engine state its callbacks update;
 * it loads no engine.
 */
public final class SessionController implements ClientImpl {
    public final Object lock = new Object();
    public final Context context;
    public final ConfigSource config;
    public final String name;
    public final CuiPinger pinger;
    public JsEngineHolder currentEngine;
    public int loadState;
    public int engineState;
    public int state;

    public SessionController(Context context, ConfigSource config, String name, Marker21 primary, Marker21 secondary, CuiPinger pinger) {
        this.context = context;
        this.config = config;
        this.name = name;
        this.pinger = pinger;
    }

    /** A task reference on the engine holder; no engine ever loads, so its tasks fail. */
    @Override
    public EngineTask connect(String url) {
        synchronized (lock) {
            if (currentEngine == null) {
                currentEngine = new JsEngineHolder(null);
            }
            return currentEngine.acquireReference();
        }
    }
}

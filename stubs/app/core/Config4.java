package app.core;

import java.util.concurrent.Executor;

// Stand-in for a Mobile Ads SDK internal: the ad component graph that hands out the loaders' parts.
public interface Config4 {
    Callback sessionSource();

    FlagListener requestFlags();

    FlagListener testMode();

    ComponentBuilder3 componentBuilder();

    ComponentBuilder3 newBuilder();

    CuiPinger cuiPinger();

    Executor getExecutor();

    Object getSettings();
}

package app.core;

import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for the Mobile Ads SDK's source component of a render graph: the providers the per-request
 * render graphs take. The SDK's graph is never built here, so every provider gives nothing.
 */
public final class SourceComponent {
    /** Gives nothing: the graph is never built. */
    private static final Provider5 NONE = new Provider5() {
        @Override
        public Object get() {
            return null;
        }
    };

    /** The core part of the component: its state and its extensions. */
    public static final class Core {
        public CoreState state;
        public final Set extensions = Collections.emptySet();
    }

    public final Core core = new Core();
    public final Provider5 adapterInputs = NONE;
    public final Provider5 androidContext = NONE;
    public final Provider5 appInfo = NONE;
    public final Provider5 appLabel = NONE;
    public final Provider5 bindingInputs = NONE;
    public final Provider5 bridge = NONE;
    public final Provider5 clientInfo = NONE;
    public final Provider5 contextInputs = NONE;
    public final Provider5 impressionExtra = NONE;
    public final Provider5 impressionExtras = NONE;
    public final Provider5 impressionInput = NONE;
    public final Provider5 impressionInputs = NONE;
    public final Provider5 instanceInputs = NONE;
    public final Provider5 mergedExtras = NONE;
    public final Provider5 mergedInputs = NONE;
    public final Provider5 nodeExtra = NONE;
    public final Provider5 nodeExtras = NONE;
    public final Provider5 nodeInput = NONE;
    public final Provider5 nodeInputs = NONE;
    public final Provider5 optOutInputs = NONE;
    public final Provider5 pageContextInputs = NONE;
    public final Provider5 registrySettings = NONE;
    public final Provider5 requestExtras = NONE;
    public final Provider5 requestHooks = NONE;
    public final Provider5 requestSettings = NONE;
    public final Provider5 rootSettings = NONE;
    public final Provider5 runtimeConfigInputs = NONE;
    public final Provider5 sessionHandle = NONE;
    public final Provider5 snapshotExtra = NONE;
    public final Provider5 snapshotExtras = NONE;
    public final Provider5 snapshotInput = NONE;
    public final Provider5 snapshotInputs = NONE;
    public final Provider5 taskQueue = NONE;
    public final Provider5 trackInputs = NONE;
    public final Provider5 wrapperDefault = NONE;
    public final Provider5 wrapperExtra = NONE;
    public final Provider5 wrapperExtras = NONE;
    public final Provider5 wrapperFallback = NONE;
    public final Provider5 wrapperFallbacks = NONE;
    public final Provider5 wrapperInput = NONE;
    public final Provider5 wrapperInputs = NONE;
}

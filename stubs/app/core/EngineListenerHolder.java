// Stand-in for a Mobile Ads SDK internal: the native ad engine's holder of the listener a native ad
// view sets on it (set under the holder's lock; the engine here calls no one).
package app.core;

public final class EngineListenerHolder {
    public RemotePlayer listener;
}

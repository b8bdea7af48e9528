package app.core;

// Stand-in for a Mobile Ads SDK internal: the holder of the ad JavaScript engine. There is no
// engine, so a scheduled pair of callbacks gets its failure side at once.
public abstract class EngineBase {
    public void schedule(Object onReady, Object onFailure) {
        if (onFailure instanceof EventListener4) {
            ((EventListener4) onFailure).onEvent();
        }
    }
}

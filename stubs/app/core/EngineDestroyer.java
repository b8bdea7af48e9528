// Stand-in for a Mobile Ads SDK internal: the callback that destroys a released JS engine once the
// engine is ready. There is no JS engine here, so there is nothing to destroy.
package app.core;

public final class EngineDestroyer {
    public final JsEngineHolder holder;

    public EngineDestroyer(JsEngineHolder holder) {
        this.holder = holder;
    }

    public void onResult(Object engine) {
    }
}

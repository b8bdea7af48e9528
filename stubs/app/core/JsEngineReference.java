// Stand-in for a Mobile Ads SDK internal: the reference to the JavaScript engine that active view
// messages are handled in; the handlers are chained onto its future. No engine runs.
package app.core;

public class JsEngineReference {
    public CallbackFuture listeners = Preconditions2.immediateFuture(null);

    /** Makes sure the engine is being loaded; none is. */
    public void prepare() {
    }
}

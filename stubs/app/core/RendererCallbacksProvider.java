/** Stand-in for a Mobile Ads SDK internal: provides the callbacks a renderer factory is built with; there are none here. */
package app.core;

public class RendererCallbacksProvider {
    public Object provide() {
        return null;
    }
}

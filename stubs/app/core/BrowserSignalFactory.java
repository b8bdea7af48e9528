// Stand-in for a Mobile Ads SDK internal: the browser signal factory of a render graph (over the background executor and browser setting); the SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public class BrowserSignalFactory implements ClientListener {
    public BrowserSignalFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}

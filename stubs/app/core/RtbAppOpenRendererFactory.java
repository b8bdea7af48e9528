// Stand-in for a Mobile Ads SDK internal: a dependency provider that supplies nothing.
package app.core;

public final class RtbAppOpenRendererFactory implements Provider2, ValueProvider {
    public RtbAppOpenRendererFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}

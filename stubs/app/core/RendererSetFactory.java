// Stand-in for a Mobile Ads SDK internal: a dependency provider that supplies nothing.
package app.core;

public final class RendererSetFactory implements Provider2, ValueProvider {
    public RendererSetFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}

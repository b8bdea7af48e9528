// Stand-in for a Mobile Ads SDK internal: a dependency provider that supplies nothing.
package app.core;

public final class ContextWrapper3 implements Provider2, ValueProvider {
    public ContextWrapper3(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}

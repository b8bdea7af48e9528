// Stand-in for a Mobile Ads SDK internal: a dependency provider that supplies nothing.
package app.core;

public final class SetFactory3 implements Provider2, ValueProvider {
    public SetFactory3(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}

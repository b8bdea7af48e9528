// Stand-in for a Mobile Ads SDK internal: a dependency provider that supplies nothing.
package app.core;

public final class DataProvider implements Provider2, ValueProvider {
    public DataProvider(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}

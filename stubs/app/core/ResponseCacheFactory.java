// Stand-in for a Mobile Ads SDK internal: a dependency provider that supplies nothing.
package app.core;

public final class ResponseCacheFactory implements Provider2, Provider5, DependencyProvider {
    public static final ResponseCacheFactory INSTANCE = new ResponseCacheFactory();

    public ResponseCacheFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}

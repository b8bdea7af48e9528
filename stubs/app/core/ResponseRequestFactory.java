// Stand-in for a Mobile Ads SDK internal: a dependency provider that supplies nothing.
package app.core;

public final class ResponseRequestFactory implements Provider2, Provider5 {
    public ResponseRequestFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}

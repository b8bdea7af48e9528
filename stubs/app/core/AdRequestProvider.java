// Stand-in for a Mobile Ads SDK internal: the ad request provider; a dependency provider that supplies nothing.
package app.core;

public class AdRequestProvider implements Provider2, ValueProvider {
    public AdRequestProvider(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}

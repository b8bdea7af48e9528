// Stand-in for a Mobile Ads SDK internal: the ad coordinator factory; a dependency provider that supplies nothing.
package app.core;

public class AdCoordinatorFactory implements Provider2, ValueProvider {
    public AdCoordinatorFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}

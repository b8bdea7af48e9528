// Stand-in for a Mobile Ads SDK internal: the ad request task factory; a dependency provider that supplies nothing.
package app.core;

public class AdRequestTaskFactory implements Provider2, ValueProvider {
    public AdRequestTaskFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}

// Stand-in for a Mobile Ads SDK internal: the banner flow factory; a dependency provider that supplies nothing.
package app.core;

public class BannerFlowFactory implements Provider2, ValueProvider {
    public BannerFlowFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}

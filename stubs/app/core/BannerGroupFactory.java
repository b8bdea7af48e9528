// Stand-in for a Mobile Ads SDK internal: the banner group factory; a dependency provider that supplies nothing.
package app.core;

public class BannerGroupFactory implements Provider2, ValueProvider {
    public BannerGroupFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}

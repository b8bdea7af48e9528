// Stand-in for the Mobile Ads SDK factories that AdComponent builds from its other providers (its ad
// request, ad loader, web view, context settings, signal collector and ad manager). There is no ads
// runtime here, so each provides nothing (null).
package app.core;

public final class AdComponentProvider implements Provider2 {
    public AdComponentProvider(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}

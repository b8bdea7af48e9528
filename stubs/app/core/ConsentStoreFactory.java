// Stand-in for a Mobile Ads SDK internal: the provider of the ad consent store.
// There is no ads runtime here, so it provides nothing (null).
package app.core;

public final class ConsentStoreFactory implements Provider2 {
    public static final ConsentStoreFactory INSTANCE = new ConsentStoreFactory();

    @Override
    public Object get() {
        return null;
    }
}

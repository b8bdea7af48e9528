// Stand-in for a Mobile Ads SDK internal: the factory of the remote rewarded ad creator's interface. The SDK's graph is not rebuilt here, so it provides nothing.
package app.core;

public final class RewardedCreatorFactory implements ClientListener {
    public static final RewardedCreatorFactory INSTANCE = new RewardedCreatorFactory();

    @Override
    public Object get() {
        return null;
    }
}

package app.core;

/** Stand-in for the Mobile Ads SDK's reward of a rewarded ad: its type and amount. */
public final class SimpleReward implements Reward {
    public final String type;
    public final int amount;

    public SimpleReward(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}

/** Stand-in for the Mobile Ads SDK's reward item: its type and amount. */
package app.core;

public class RewardItemImpl {
    public final String type;
    public final int amount;

    public RewardItemImpl(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}

/** Stand-in for the Mobile Ads SDK's reward item: its type and amount. */
package app.core;

public class RewardItemImpl extends RewardItem {
    public RewardItemImpl(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}

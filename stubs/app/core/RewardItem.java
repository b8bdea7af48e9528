package app.core;

// Stand-in for a Mobile Ads SDK internal: the reward a rewarded ad grants, its type and amount.
public class RewardItem {
    public String type;
    public int amount;
}

package app.core;

import java.util.Map;

// Stand-in for a Mobile Ads SDK internal: per-request settings (its event values).
public class AdConfig {
    public Map values;

    public RewardItem rewardItem;
}

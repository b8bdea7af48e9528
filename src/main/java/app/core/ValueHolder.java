/*
 * Wraps a single IRewardCallback in a final field set at construction.
 */
package app.core;

public final class ValueHolder {
    public final IRewardCallback value;

    public ValueHolder(IRewardCallback rewardCallback) {
        this.value = rewardCallback;
    }
}

/** Stand-in for the Mobile Ads SDK's reward message listener: passes an overlay's reward messages to the ad's observers. */
package app.core;

public class RewardRegistration {
    public final Object observers;

    public RewardRegistration(Object observers) {
        this.observers = observers;
    }
}

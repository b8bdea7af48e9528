// Stand-in for the Mobile Ads SDK's publisher ad view options: whether impressions are recorded by hand.
package app.core;

public class TargetViewOptions {
    public boolean manualImpressionsEnabled;
}

/** Stand-in for the Mobile Ads SDK's rewarded ad creation context: what a rewarded ad's web view and graph are made from. */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public class RewardedAdContext {
    public Context context;
    public AdRequestFactory requestFactory;
    public NativeAdInfo requestParcel;
    public Object componentFactory;
    public AppLauncher configSource;
    public Clock2 clock;
    public boolean allowSkip;
    public Executor executor;
}

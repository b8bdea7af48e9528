// Stand-in for the Mobile Ads SDK's click and impression pinger of a shown ad: it holds the request
// the pings are built from; since no ad is shown, it never pings.
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ConfigValue2 {
    public Context context;
    public Executor executor;
    public EventLogger2 eventLogger;
    public UrlBuilder urlBuilder;
    public UrlBuilder requestFactory;
    public AdRequest2 request;
    public AdRequest2 requestData;
    public AdRequestInfo2 requestInfo;
    public AdRequestInfo2 adSize;

    /** Retries a ping; nothing is pinged. */
    public void update(int attemptsLeft, int delayMs) {
    }

    public void process() {
    }
}

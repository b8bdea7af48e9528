// Stand-in for a Mobile Ads SDK internal: reports an ad shown against policy (an interstitial
// shown while the app is in the background) for the response it names; nothing is sent here.
package app.core;

public class PolicyViolationReporter {
    public void report(String responseId) {
    }
}

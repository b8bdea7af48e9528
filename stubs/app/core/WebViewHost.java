// Stand-in for a Mobile Ads SDK internal: told of an ad service event of the web view it hosts.
package app.core;

public interface WebViewHost {
    void onServiceEvent(AdServiceInterface service);
}

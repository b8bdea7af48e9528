// Stand-in for a Mobile Ads SDK internal: a tracker told that an ad was clicked (and of the extra
// click of a cached ad).
package app.core;

public interface ClickReporter {
    void reportClick();

    void reportExtraClick();
}

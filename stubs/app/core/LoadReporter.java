// Stand-in for a Mobile Ads SDK internal: reports an ad load's type and category exclusions; it
// reports nothing.
package app.core;

public class LoadReporter {
    public void setType(int type) {
    }

    public void setExclusions(String exclusions) {
    }
}

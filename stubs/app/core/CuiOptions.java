// Stand-in for the Mobile Ads SDK's monitoring options of an ad load (its phase and category
// exclusions); monitoring reports nothing here, so it only keeps them.
package app.core;

public final class CuiOptions {
    public int phase;
    public String categoryExclusions;

    public void setPhase(int phase) {
        this.phase = phase;
    }

    public void setCategoryExclusions(String categoryExclusions) {
        this.categoryExclusions = categoryExclusions;
    }
}

// Stand-in for a Mobile Ads SDK internal: the ad spec (the kind of native ad and two of its settings).
package app.core;

public class AdSpec {
    public final int type;
    public final int first;
    public final int second;

    public AdSpec(int type, int first, int second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
}

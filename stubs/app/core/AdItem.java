// Stand-in for a Mobile Ads SDK internal: one mediation adapter's entry, built from its remote holder.
package app.core;

public class AdItem {
    public AdItem(SessionHolder holder) {
    }
}

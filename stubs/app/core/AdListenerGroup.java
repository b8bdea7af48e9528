// Stand-in for a Mobile Ads SDK internal: the listener sets of a native ad's events (click, metadata,
// impression, ad, lifecycle, mute, reward, video, show and failure), kept together for its callback holder.
package app.core;

public class AdListenerGroup {
    public final Object[] sets;

    public AdListenerGroup(Object... sets) {
        this.sets = sets;
    }
}

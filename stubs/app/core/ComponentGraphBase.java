// Stand-in for a Mobile Ads SDK internal: the base of an ad's rendering component, which hands out
// the ad's impression data, its snapshots, its page factory and its runtime.
package app.core;

public abstract class ComponentGraphBase extends AdSessionComponent {
    public abstract ImpressionData impressionData();

    /** The impression data under the name the banner event forwarder reads it by. */
    public ImpressionData impressionRecorder() {
        return impressionData();
    }

    public abstract SnapshotBundle snapshot();

    public abstract PageProducer pageFactory();

    public abstract SnapshotCopy snapshotCopy();

    public abstract RuntimeBundle runtime();
}

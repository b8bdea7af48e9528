// Stand-in for a Mobile Ads SDK internal: the owner of an imported video asset and its tracker.
package app.core;

public class ImportOwner {
    public final ImportState importState = new ImportState();
    public VideoViewTracker tracker;

    /** Whether an import is still pending. */
    public static final class ImportState {
        public boolean pending;
    }
}

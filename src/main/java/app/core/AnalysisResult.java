/*
 * Holds the counts and total size of one installed-apps analysis, all fixed at construction, plus
 * a mutable SparseArray that callers fill with sections keyed by position.
 */
package app.core;

import android.util.SparseArray;

/** The totals of one installed-apps analysis and its non-empty sections by position. */
public class AnalysisResult {
    public final int appCount;
    public final int hiddenCount;
    public final int visibleCount;
    public final int hiddenAppCount;
    public final int visibleAppCount;
    public final long appSize;
    /**
     * Starts empty and is the only mutable part. A position with no section simply has no entry,
     * so get returns null for it.
     */
    public final SparseArray<AppDataSource> sections = new SparseArray<>();

    public AnalysisResult(int appCount, int hiddenCount, int visibleCount, int hiddenAppCount, int visibleAppCount, long appSize) {
        this.appCount = appCount;
        this.hiddenCount = hiddenCount;
        this.visibleCount = visibleCount;
        this.hiddenAppCount = hiddenAppCount;
        this.visibleAppCount = visibleAppCount;
        this.appSize = appSize;
    }
}

/*
 * Carries a scan's outputs as public mutable fields; each stays null until the code running the
 * scan assigns it.
 */
package app.core;

import java.util.List;

/** What a storage scan found: the scanned tree, the size groups, the largest files and the duplicates. */
public final class ScanResult {
    public FileNode rootFile;
    public FileSizeTracker summary;
    public EventHistory recentHistory;
    public StorageManager2 manager;
    public List<MediaItemInfo> categoryItems;
}

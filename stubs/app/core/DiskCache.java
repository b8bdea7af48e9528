package app.core;

import java.io.File;

// Stand-in for a Mobile Ads SDK internal: the disk cache of the ads request queue; it keeps nothing.
public final class DiskCache {
    public final File directory;

    public DiskCache(File directory) {
        this.directory = directory;
    }
}

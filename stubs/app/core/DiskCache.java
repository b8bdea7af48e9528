package app.core;

import java.io.File;

// Stand-in for a Mobile Ads SDK internal: the disk cache of the ads request queue (its directory
// given or resolved on use, as the cache-dir provider gives it); it keeps nothing.
public final class DiskCache {
    public final FileProvider directorySupplier;

    public DiskCache(File directory) {
        this.directorySupplier = () -> directory;
    }

    public DiskCache(FileProvider directorySupplier) {
        this.directorySupplier = directorySupplier;
    }
}

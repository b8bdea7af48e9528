package app.core;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * Size of one storage volume in GB: the external storage when made, or the volume the probe
 * methods point it at.
 */
public class StorageProbe {
    public String path;
    public double total;
    public double free;

    public StorageProbe(Context context) {
        probe(Environment.getExternalStorageDirectory());
    }

    public void probeRoot() {
        probe(Environment.getRootDirectory());
    }

    public void probeData() {
        probe(Environment.getDataDirectory());
    }

    public void probeCache() {
        probe(Environment.getDownloadCacheDirectory());
    }

    public boolean isEmulated() {
        return Environment.isExternalStorageEmulated();
    }

    public void probe(File dir) {
        path = dir.getAbsolutePath();
        try {
            StatFs statFs = new StatFs(path);
            total = statFs.getBlockCountLong() * statFs.getBlockSizeLong() / 1024.0d / 1024.0d / 1024.0d;
            free = statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong() / 1024.0d / 1024.0d / 1024.0d;
        } catch (IllegalArgumentException e) {
            total = 0;
            free = 0;
        }
    }
}

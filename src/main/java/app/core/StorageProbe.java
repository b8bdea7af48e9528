/*
 * Measures one volume at a time with StatFs and the RAM with ActivityManager, keeping the figures
 * in public fields. probe overwrites path and every volume field on each call, so the object shows
 * whichever volume was probed last; the constructor probes external storage first. RAM fields stay
 * zero until refresh is called.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * Sizes of one storage volume (the external storage when made, or the volume the probe methods
 * point it at) and of the RAM, as of the last refresh.
 */
public class StorageProbe {
    public final Context context;
    /**
     * Absolute path of the volume measured last; it is set before measuring, so it is kept even
     * when the measurement fails.
     */
    public String path;
    /** Volume size and free space in GB. */
    public double total;
    public double free;
    public long totalBytes;
    /**
     * Bytes not available to the app count as used, including blocks reserved for the system.
     */
    public long usedBytes;
    public float usedPercent;
    /** RAM in MB, and the used share in percent. */
    public long totalRam;
    public long usedRam;
    public long freeRam;
    public float percent;

    public StorageProbe(Context context) {
        this.context = context;
        probe(Environment.getExternalStorageDirectory());
    }

    /** Measures the internal (data) storage. */
    public void load() {
        probeData();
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

    /** True when the external storage is mounted. */
    public boolean isAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public void probe(File dir) {
        path = dir.getAbsolutePath();
        try {
            StatFs statFs = new StatFs(path);
            totalBytes = statFs.getBlockCountLong() * statFs.getBlockSizeLong();
            long freeBytes = statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
            usedBytes = totalBytes - freeBytes;
            total = totalBytes / 1024.0d / 1024.0d / 1024.0d;
            free = freeBytes / 1024.0d / 1024.0d / 1024.0d;
            // Guards against division by zero; e.g. 25 GB used of 100 GB gives 25.0.
            usedPercent = totalBytes > 0 ? usedBytes * 100f / totalBytes : 0f;
        } catch (IllegalArgumentException e) {
            totalBytes = 0;
            usedBytes = 0;
            total = 0;
            free = 0;
            usedPercent = 0;
        }
    }

    /** Reads the RAM figures again. */
    public void refresh() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        // Integer division by 1024 twice truncates to whole MB, e.g. 3,221,225,472 bytes gives
        // 3072.
        totalRam = info.totalMem / 1024 / 1024;
        freeRam = info.availMem / 1024 / 1024;
        usedRam = totalRam - freeRam;
        percent = totalRam > 0 ? usedRam * 100f / totalRam : 0f;
    }
}

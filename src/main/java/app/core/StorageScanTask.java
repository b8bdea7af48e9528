/*
 * Runs a full storage analysis off the handler thread and hands every result to the listener, cast
 * to AnalyseStorageActivity, by posting to scanner.handler. First it passes internal and external
 * storage probes and a cache-size figure. Next it scans the file tree with the FileCacheScanner
 * executor and sorts the history nodes by size. Duplicate detection then groups candidates by key,
 * hashes each multi-file group on a thread pool, merges the hashes into groupsByPath under a lock
 * and builds sorted FileGroups. Cancellation is checked through scanner.attached and
 * storageManager2.paused, and either one stops the run before the final post.
 */
package app.core;

import android.content.pm.PackageStats;
import android.os.Build;
import android.text.TextUtils;

import com.ns.dd.app.AppManager;
import com.ns.dd.app.DeviceDashApp;
import com.ns.dd.app.analyzer.AnalyseStorageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class StorageScanTask implements Runnable {
    public final BaseController scanner;
    public final String path;

    @Override
    public void run() {
        if (this.scanner.listener != null) {
            // When it runs on the handler thread, NullActivityRunnable throws a
            // NullPointerException if the listener has been cleared by then.
            this.scanner.handler.post(new NullActivityRunnable());
        }
        final StorageProbe internalProbe = new StorageProbe(DeviceDashApp.context);
        internalProbe.load();
        // Each value is loaded on this thread but handed to the activity inside a post, so the
        // activity's fields are only written on the handler's thread.
        this.scanner.handler.post(new Runnable() {
            @Override
            public void run() {
                ((AnalyseStorageActivity) StorageScanTask.this.scanner.listener).internalStorageStats = internalProbe;
            }
        });
        final StorageProbe externalProbe = new StorageProbe(DeviceDashApp.context);
        // The external probe is passed on only when isAvailable reports true; otherwise
        // externalStorageStats is left as it was.
        if (externalProbe.isAvailable()) {
            this.scanner.handler.post(new Runnable() {
                @Override
                public void run() {
                    ((AnalyseStorageActivity) StorageScanTask.this.scanner.listener).externalStorageStats = externalProbe;
                }
            });
        }
        // The cache size is only measured again after ten minutes.
        if (System.currentTimeMillis() - PrefsHelper.prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L) < 600000L) {
            // A missing stored time defaults to 0, so the elapsed time is huge and the first run
            // always measures; inside the window, 0 is reported.
            this.scanner.handler.post(new Runnable() {
                @Override
                public void run() {
                    ((AnalyseStorageActivity) StorageScanTask.this.scanner.listener).cacheSize = 0L;
                }
            });
        } else if (Build.VERSION.SDK_INT >= 30) {
            // On API 30 and later, per-package stats are used only when the app-op is allowed;
            // otherwise -1 is reported instead of a size.
            if (PermissionUtils.isAppOpAllowed(DeviceDashApp.context)) {
                long cacheTotal = 0;
                for (PackageStats packageStats : (ArrayList<PackageStats>) (ArrayList) DeviceInfoUtils.collectCacheStats()) {
                    cacheTotal += packageStats.cacheSize;
                }
                // Totals under 512000 bytes are reported as 0; for example, 400000 gives 0 and
                // 600000 gives 600000.
                final long reportedCache = cacheTotal < 512000 ? 0L : cacheTotal;
                this.scanner.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ((AnalyseStorageActivity) StorageScanTask.this.scanner.listener).cacheSize = reportedCache;
                    }
                });
            } else {
                this.scanner.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ((AnalyseStorageActivity) StorageScanTask.this.scanner.listener).cacheSize = -1L;
                    }
                });
            }
        } else {
            // getExternalCacheDirs can return null entries for storage that is unavailable, so
            // those are skipped; a root is kept only when the split gives at least two parts.
            File[] externalCacheDirs = DeviceDashApp.context.getExternalCacheDirs();
            ArrayList<String> storageRoots = new ArrayList<>(externalCacheDirs.length);
            for (File file : externalCacheDirs) {
                if (file != null) {
                    String[] parts = file.getAbsolutePath().split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (parts.length >= 2) {
                        storageRoots.add(parts[0]);
                    }
                }
            }
            Map<String, PackageAppInfo> installedPackages = AppManager.getInstance().getInstalledPackages();
            final ArrayList cacheDirs = new ArrayList();
            long cacheTotal = 0;
            // One package key is excluded. A package directory found under several roots is
            // counted once per root.
            for (Map.Entry<String, PackageAppInfo> entry : installedPackages.entrySet()) {
                String key = entry.getKey();
                if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
                    for (String root : storageRoots) {
                        File file2 = new File(StringUtil.buildString(new byte[]{}, new byte[]{}, StringUtil.newBuilder(root).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(key)));
                        if (file2.exists() && file2.isDirectory()) {
                            long size = FileUtils.sizeOf(file2);
                            // Directories under 102400 bytes are neither listed nor counted.
                            if (size >= 102400) {
                                cacheDirs.add(file2);
                                cacheTotal += size;
                            }
                        }
                    }
                }
            }
            // Uses the same 512000-byte floor as the other branch, but cacheDirs are still added
            // to cacheFiles even when the reported size is 0.
            final long reportedCache = cacheTotal >= 512000 ? cacheTotal : 0L;
            this.scanner.handler.post(new Runnable() {
                @Override
                public void run() {
                    BaseController.Listener listener = StorageScanTask.this.scanner.listener;
                    ((AnalyseStorageActivity) listener).cacheSize = reportedCache;
                    ((AnalyseStorageActivity) listener).cacheFiles.addAll(cacheDirs);
                }
            });
        }
        // The scanner must be a FileCacheScanner, or this cast throws ClassCastException.
        final FileCacheScanner fileCacheScanner = (FileCacheScanner) this.scanner;
        System.currentTimeMillis();
        File file3 = new File(this.path);
        FileNode fileNode = new FileNode(file3.isDirectory(), file3.getName(), null);
        // Completion is detected by comparing the executor's completed count with the submitted
        // counter, so that counter must cover every task run on this executor.
        fileCacheScanner.execute(fileCacheScanner.new ScanTask(fileNode, new File(this.path)));
        // Wait until every scan task has finished or the scan is cancelled.
        while (true) {
            if (fileCacheScanner.executor.getCompletedTaskCount() == fileCacheScanner.submitted.get()) {
                fileCacheScanner.executor.shutdown();
                // Sizes and classification are computed only after every task has finished, so
                // they see the whole tree.
                fileNode.calculateSize();
                fileCacheScanner.classifyEntry(fileNode);
                break;
            }
            // A set attached flag means the scan was cancelled; the root is dropped and the check
            // below returns.
            if (fileCacheScanner.attached) {
                fileNode = null;
                break;
            }
        }
        BaseController baseController = this.scanner;
        if (baseController.attached || baseController.listener == null) {
            return;
        }
        // The result holds the scanner's own state, history and pending objects rather than new
        // ones.
        final ScanResult scanResult = new ScanResult();
        scanResult.rootFile = fileNode;
        BaseController baseController2 = this.scanner;
        FileSizeTracker fileSizeTracker = baseController2.state;
        scanResult.summary = fileSizeTracker;
        scanResult.recentHistory = baseController2.history;
        scanResult.manager = baseController2.pending;
        fileSizeTracker.recalculateSize();
        // Nodes are sorted largest first, so sizes 5, 9, 2 become 9, 5, 2; paths follow that
        // order, and totalSize is added onto whatever value it already had.
        this.scanner.history.paths = new ArrayList<>(this.scanner.history.nodes.size());
        Collections.sort(this.scanner.history.nodes, new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                return Long.compare(((FileNode) obj2).size, ((FileNode) obj).size);
            }
        });
        for (FileNode fileNode2 : this.scanner.history.nodes) {
            // A node gets the history as a listener only once, even across repeated scans.
            if (!fileNode2.listeners.contains(this.scanner.history)) {
                fileNode2.listeners.add(this.scanner.history);
            }
            this.scanner.history.paths.add(fileNode2.getPath());
            this.scanner.history.totalSize += fileNode2.size;
        }
        final StorageManager2 storageManager2 = this.scanner.pending;
        System.currentTimeMillis();
        int processors = Runtime.getRuntime().availableProcessors();
        // Because the LinkedBlockingDeque is unbounded, the pool stays at its core size; with 4
        // processors it runs 4 threads.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(processors, processors * 2, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque());
        int submitted = 0;
        for (final List group : storageManager2.groupsByKey.values()) {
            if (storageManager2.paused) {
                return;
            }
            // Only groups with at least two candidates are hashed, since a lone file has nothing
            // to match against.
            if (group.size() > 1) {
                submitted++;
                threadPoolExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        StorageManager2.ThreadState threadState = storageManager2.threadState.get();
                        // With no per-thread state the task does nothing, yet it still counts as
                        // completed for the wait below.
                        if (threadState != null) {
                            Map map = threadState.groups;
                            // The map belongs to the thread's state and is reused, so it is
                            // cleared before each group.
                            map.clear();
                            for (FileNode fileNode3 : (List<FileNode>) group) {
                                if (storageManager2.paused) {
                                    return;
                                }
                                File file4 = new File(fileNode3.getPath());
                                if (file4.exists()) {
                                    String computedKey = FileUtils.computeKey(file4, threadState.buffer);
                                    // Files that no longer exist, and files whose computed key is
                                    // empty, are left out of every group.
                                    if (!TextUtils.isEmpty(computedKey)) {
                                        storageManager2.addToMultimap(computedKey, fileNode3, map);
                                    }
                                }
                            }
                            // Several pool threads merge into the shared groupsByPath, so the
                            // merge is done under the manager's lock.
                            synchronized (storageManager2) {
                                for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                                    String key2 = (String) entry2.getKey();
                                    for (FileNode fileNode3 : (List<FileNode>) entry2.getValue()) {
                                        storageManager2.addToMultimap(key2, fileNode3, storageManager2.groupsByPath);
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }
        // The running tasks keep their own references to their lists, so clearing the map does not
        // empty them.
        storageManager2.groupsByKey.clear();
        do {
            // The loop ends either when every submitted task has completed or when the manager is
            // paused; a pause returns without posting anything.
            if (threadPoolExecutor.getCompletedTaskCount() == submitted) {
                threadPoolExecutor.shutdown();
                ArrayList<String> singleKeys = new ArrayList<>();
                for (Map.Entry<String, List<FileNode>> entry2 : storageManager2.groupsByPath.entrySet()) {
                    if (storageManager2.paused) {
                        return;
                    }
                    List<FileNode> value = entry2.getValue();
                    if (value.size() > 1) {
                        // Every group starts with one FALSE flag per file, and its path and title
                        // are taken from the first file.
                        ArrayList arrayList3 = new ArrayList(value);
                        ArrayList<Boolean> arrayList4 = new ArrayList<>(arrayList3.size());
                        for (int i2 = 0; i2 < arrayList3.size(); i2++) {
                            arrayList4.add(Boolean.FALSE);
                        }
                        StorageManager2.FileGroup fileGroup = new StorageManager2.FileGroup(-1, arrayList3, arrayList4, new StorageManager2.Flag(), entry2.getKey());
                        fileGroup.path = fileGroup.segments.get(0).name;
                        fileGroup.title = fileGroup.segments.get(0).cachedPath;
                        storageManager2.groups.add(fileGroup);
                        storageManager2.activeCount += value.size();
                        for (FileNode fileNode3 : value) {
                            if (!fileNode3.listeners.contains(storageManager2)) {
                                fileNode3.listeners.add(storageManager2);
                            }
                            storageManager2.totalBytes += fileNode3.size;
                        }
                    } else {
                        // Single-entry keys are removed after the iteration, because removing them
                        // from the map during its entrySet loop would throw
                        // ConcurrentModificationException.
                        singleKeys.add(entry2.getKey());
                    }
                }
                for (String str : singleKeys) {
                    if (storageManager2.paused) {
                        return;
                    } else {
                        storageManager2.groupsByPath.remove(str);
                    }
                }
                singleKeys.clear();
                // Groups are ordered by total size, largest first.
                Collections.sort(storageManager2.groups, new Comparator() {
                    @Override
                    public int compare(Object obj, Object obj2) {
                        StorageManager2.FileGroup first = (StorageManager2.FileGroup) obj;
                        return Long.compare(((StorageManager2.FileGroup) obj2).getTotalSize(), first.getTotalSize());
                    }
                });
                if (storageManager2.paused) {
                    return;
                }
                for (StorageManager2.ListCallback listCallback : storageManager2.listeners) {
                    listCallback.accept(storageManager2.groupsByPath, storageManager2.groups);
                }
                // Clearing the list means each callback is notified once per scan.
                storageManager2.listeners.clear();
                this.scanner.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        AnalyseStorageActivity analyseStorageActivity = (AnalyseStorageActivity) StorageScanTask.this.scanner.listener;
                        ScanResult scanResult2 = scanResult;
                        analyseStorageActivity.storageData = scanResult2;
                        FileNode fileNode4 = scanResult2.rootFile;
                        // The activity is added to the root's listeners only if it is not already
                        // registered.
                        if (fileNode4 != null && !fileNode4.listeners.contains(analyseStorageActivity)) {
                            fileNode4.listeners.add(analyseStorageActivity);
                        }
                        analyseStorageActivity.buildCategories();
                    }
                });
                return;
            }
        } while (!storageManager2.paused);
    }

    /**
     * The scanner supplies the handler, listener and shared state, and the path names the root to
     * scan.
     */
    public StorageScanTask(BaseController baseController, String str) {
        this.scanner = baseController;
        this.path = str;
    }

    public class NullActivityRunnable implements Runnable {
        @Override
        public void run() {
            if (StorageScanTask.this.scanner.listener == null) {
                throw null;
            }
        }
    }
}

/*
 * Walks a directory tree in parallel to build a FileNode tree with sizes and timestamps, then
 * sorts the nodes into lists. A ScanTask handles one file. For a directory it creates a child node
 * per entry and scans each one, inline when there are three or fewer entries and through execute
 * otherwise. For a plain file it records the length. classifyEntry then walks the finished tree,
 * grouping files in pending by name and size and routing files and empty directories into the
 * lists on state and history. Both stop doing work once the inherited attached flag is set.
 */
package app.core;

import java.io.File;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class FileCacheScanner extends BaseController {
    /**
     * Eight fixed threads feed from an unbounded deque, so queued work is never turned away for
     * lack of room. The zero keep-alive has no effect because the core and maximum sizes are
     * equal.
     */
    public ThreadPoolExecutor executor =
            new ThreadPoolExecutor(8, 8, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque());
    /** Tasks handed to the executor; the scan is done when as many have completed. */
    public final AtomicLong submitted = new AtomicLong();

    public class ScanTask implements Runnable {
        public FileNode node;
        public File file;

        public ScanTask(FileNode fileNode, File file) {
            this.node = fileNode;
            this.file = file;
        }

        public FileNode createNode(File file) {
            // The child node is linked to this task's node as its parent and gets its lastModified
            // stamp now. Its size is filled in later, and only if it is a plain file.
            FileNode fileNode = new FileNode(file.isDirectory(), file.getName(), this.node);
            fileNode.timestamp = file.lastModified();
            return fileNode;
        }

        @Override
        public void run() {
            File file = this.file;
            // Checking attached at the start of every task lets a scan stop early, because tasks
            // still queued do nothing once the flag is set.
            if (file != null && !attached) {
                if (file.isDirectory()) {
                    // listFiles returns null when the directory cannot be read, and that subtree
                    // is then left without children.
                    File[] listFiles = this.file.listFiles();
                    if (listFiles != null) {
                        // Small directories are scanned inline, larger ones on the pool.
                        if (listFiles.length <= 3) {
                            // A directory with 3 entries scans all three on this thread. A
                            // directory with 4 entries submits four tasks to the pool.
                            for (File child : listFiles) {
                                new ScanTask(createNode(child), child).run();
                            }
                        } else {
                            for (File child : listFiles) {
                                execute(new ScanTask(createNode(child), child));
                            }
                        }
                    }
                } else {
                    // Directory nodes keep their default size; only plain files get a length.
                    this.node.size = this.file.length();
                }
            }
        }
    }

    public void classifyEntry(FileNode fileNode) {
        if (fileNode != null && !attached) {
            if (!fileNode.directory) {
                // The key combines name and size, so same-named files of equal length share one
                // group in pending.
                pending.addToMultimap(new StorageManager2.CacheKey(fileNode.name, fileNode.size), fileNode,
                        pending.groupsByKey);
                if (!fileNode.name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // 10485760 bytes is 10 MiB, and files larger than that are also added to
                    // history.
                    if (fileNode.size > 10485760L) {
                        history.nodes.add(fileNode);
                    }
                    if (fileNode.name.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // The suffix checks run in order, so a name matching the first never
                        // reaches the second. Only files matching neither suffix and having zero
                        // length go to codeFiles.
                        state.cacheFiles.add(new File(fileNode.getPath()));
                    } else if (fileNode.name.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        state.dataFiles.add(new File(fileNode.getPath()));
                    } else if (fileNode.size == 0L) {
                        state.codeFiles.add(new File(fileNode.getPath()));
                    }
                }
            } else if (fileNode.children.isEmpty()) {
                // Only directories with no children at all are recorded here.
                state.logFiles.add(new File(fileNode.getPath()));
            }
            // The recursion goes depth first, so the call depth grows with the depth of the tree.
            if (fileNode.directory) {
                for (FileNode child : fileNode.children.values()) {
                    classifyEntry(child);
                }
            }
        }
    }

    /**
     * Synchronized so the shutdown check, the count increment and the submission happen together.
     * A task offered after shutdown is dropped without being counted.
     */
    public synchronized void execute(Runnable runnable) {
        if (!this.executor.isShutdown()) {
            submitted.incrementAndGet();
            this.executor.execute(runnable);
        }
    }
    
}

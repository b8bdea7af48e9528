/*
 * Keeps nodes and paths as parallel lists by index, and adjusts totalSize as each listened file
 * reports a size change.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/** The large files a storage scan found, largest first, with their paths and total size; a deleted file leaves the lists. */
public class EventHistory implements FileNode.SizeListener {
    public List<FileNode> nodes = new ArrayList<>();
    public List<String> paths;
    public long totalSize;

    @Override
    public void onSizeChanged(long delta, boolean detached, FileNode file) {
        // Every change adjusts the total, including the one that arrives with a detach.
        totalSize += delta;
        if (detached) {
            // The same index is removed from both lists to keep them aligned; paths may be null or
            // shorter, and a file that is not in nodes only loses this listener.
            int index = nodes.indexOf(file);
            if (index >= 0) {
                nodes.remove(index);
                if (paths != null && index < paths.size()) {
                    paths.remove(index);
                }
            }
            file.listeners.remove(this);
        }
    }
}

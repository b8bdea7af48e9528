/*
 * Keeps an in-memory tree of files and directories under external storage, each node holding its
 * parent, its children by name and its size. Constructing a node registers it with its parent;
 * updateSize pushes each change up through every ancestor, notifies listeners and can unlink a
 * node. Paths are built from node names on first use and cached.
 */
package app.core;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FileNode {
    
    public static final String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    public String name;
    public long size, timestamp;
    public boolean directory;
    public FileNode parent;
    public Map<String, FileNode> children;
    public List<SizeListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * The parentless node keeps depth 1, and getPath treats depth 1 as the root, so that node's
     * name never appears in a path.
     */
    public int depth = 1;
    public String cachedPath;
    
    public FileNode(boolean isDir, String name, FileNode parent) {
        this.directory = isDir;
        this.name = name;
        this.parent = parent;
        if (isDir) {
            this.children = new HashMap<>();
        }
        // The parent must be a directory, since a file's children map is null; a duplicate name
        // replaces the earlier child in the map.
        if (parent != null) {
            parent.children.put(name, this);
            this.depth = parent.depth + 1;
        }
    }
    
    public String getPath() {
        if (TextUtils.isEmpty(cachedPath)) {
            FileNode current = this;
            List<String> parts = new ArrayList<>();
            // Example: a root at depth 1 holding directory "a" holding file "b" collects "b", "a"
            // from the leaf upward, then appends them reversed to give rootPath/a/b.
            while (current != null && current.depth != 1) {
                parts.add(current.name);
                current = current.parent;
            }
            StringBuilder path = new StringBuilder();
            path.append(rootPath);
            for (int i = parts.size() - 1; i >= 0; i--) {
                path.append(File.separator).append(parts.get(i));
            }
            cachedPath = path.toString();
        }
        return cachedPath;
    }
    
    public void updateSize(long newSize, boolean detached) {
        if (newSize != size) {
            long delta = newSize - size;
            size = newSize;
            if (parent != null) {
                // Each ancestor gains the same delta and is never detached itself: a file going
                // from 10 to 0 takes a parent of 30 to 20.
                parent.updateSize(parent.size + delta, false);
                if (detached) {
                    parent.children.remove(name);
                }
            }
            if (detached) {
                if (children != null) {
                    children.clear();
                }
                parent = null;
            }
            if (!listeners.isEmpty()) {
                for (SizeListener listener : listeners) {
                    listener.onSizeChanged(delta, detached, this);
                }
                if (detached) {
                    listeners.clear();
                }
            }
        }
    }
    
    public long calculateSize() {
        if (directory) {
            long total = 0;
            for (Map.Entry<String, FileNode> child : children.entrySet()) {
                total += child.getValue().calculateSize();
            }
            size = total;
        }
        return size;
    }
    
    @Override
    public String toString() {
        return super.toString();
    }

    public interface SizeListener {
        
        void onSizeChanged(long delta, boolean detached, FileNode file);
        
    }

}

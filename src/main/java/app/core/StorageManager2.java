/*
 * Tracks cached files for a storage view. FileNode lists are collected into two multimaps, one
 * keyed by CacheKey and one by path, and into FileGroup entries. Each FileGroup presents either a
 * single file or a whole group of segments with per-file completion flags. The manager also
 * listens to FileNode size changes, adding each delta to totalBytes and counting down activeCount.
 * It can be paused so that no new entries are collected. Each thread gets its own ThreadState with
 * a one-megabyte buffer and a private map, so worker threads do not share scratch space.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.os.Environment;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public  class StorageManager2 implements FileNode.SizeListener {
    public Map<CacheKey, List<FileNode>> groupsByKey = new HashMap<>();
    public Map<String, List<FileNode>> groupsByPath = new HashMap<>();
    public List< FileGroup> groups = new ArrayList<>();
    public List<ListCallback> listeners = new ArrayList<>();

    /**
     * While true, addToMultimap ignores every call, so nothing is added to either map.
     */
    public boolean paused = false;

    public long totalBytes = 0;
    /**
     * Decremented once per size callback, whether or not the node is done.
     */
    public int activeCount = 0;

    /**
     * Each thread gets its own ThreadState on its first get, created by
     * ThreadStateLocal.initialValue.
     */
    public ThreadLocal<ThreadState> threadState = new ThreadStateLocal();

    public  class ThreadStateLocal extends ThreadLocal {
        @Override public Object initialValue() {
            return new ThreadState();
        }
    }

    public static  class FileGroup {
        /**
         * Parallel to segments: entry i records whether segment i is done, and setCompleted and
         * isComplete use the same index as getSegment.
         */
        public final List<Boolean> completed;
        public String path;
        public int index;/*正数文件相对于group的index, 负数group*/
        public final List<FileNode> segments;
        public final String key;
        /**
         * Shared object, so every FileGroup built with the same Flag sees one expanded state.
         */
        public final Flag flag;

        public long cachedSize;
        public String label;
        public List<FileGroup> children;
        public SoftReference<Drawable> iconRef;
        public String title;

        public FileGroup(int index, List<FileNode> segments, List<Boolean> completed, Flag flag, String key) {
            this.index = index;
            this.segments = segments;
            this.completed = completed;
            this.flag = flag;
            this.key = key;
        }

        public boolean isGroup() {
            return index < 0;
        }

        /**
         * Returns null for a group and for a file index past the end of segments, so callers must
         * check the result before use.
         */
        public FileNode getSegment() {
            if (!isGroup() && index < size()) return segments.get(index);
            return null;
        }

        public void setCompleted(boolean newValue) {
            if (isGroup()) {
                Collections.fill(completed, newValue);
            } else {
                completed.set(index, newValue);
            }
        }

        public int size() {
            return segments.size();
        }

        /**
         * A group is complete only when every flag is true, and an empty flag list counts as
         * complete. Example: flags true, false give false.
         */
        public boolean isComplete() {
            if (!isGroup()) {
                return completed.get(index);
            }
            for (boolean c : completed) {
                if (!c) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Clears the cached size and label and marks this entry, or the whole group, incomplete.
         * For an expanded group it then sets each child's index back to its position, covering
         * only children that have a matching segment.
         */
        public void reset() {
            cachedSize = 0;
            label = null;
            setCompleted(false);
            if (isGroup() && flag.expanded) {
                for (int fileIndex = 0; fileIndex < size(); fileIndex++) {
                    if ((children != null) && (fileIndex < children.size())) {
                        children.get(fileIndex).index = fileIndex;
                    }
                }
            }
        }

        /**
         * Zero means not yet computed, so a real total of zero is summed again on every call.
         * Example: a group with segments of 100 and 250 bytes caches 350, while a file entry
         * caches its own segment's size.
         */
        public long getTotalSize() {
            if (cachedSize == 0) {
                if (isGroup()) {
                    for (FileNode node : segments) {
                        cachedSize += node.size;
                    }
                } else {
                    cachedSize = segments.get(index).size;
                }
            }
            return cachedSize;
        }

        @Override
        public String toString() {
            return super.toString();
        }

        /**
         * Resolved once, when FileGroup is first loaded.
         */
        public static final String firstPublicDir = Environment.getExternalStoragePublicDirectory( StringDecoder.decode(new byte[] {}, new byte[] {})).getAbsolutePath();
        public static final String secondPublicDir =  Environment.getExternalStoragePublicDirectory( StringDecoder.decode(new byte[] {}, new byte[] {})).getAbsolutePath();
        public static final String  thirdPublicDir = Environment.getExternalStoragePublicDirectory( StringDecoder.decode(new byte[] {}, new byte[] {})).getAbsolutePath();
        public static final String  fourthPublicDir =Environment.getExternalStoragePublicDirectory(StringDecoder.decode(new byte[] {}, new byte[] {})).getAbsolutePath();
        public static final String  fifthPublicDir = Environment.getExternalStoragePublicDirectory(StringDecoder.decode(new byte[] {}, new byte[] {})).getAbsolutePath();

        /*上面几个公共目录的绝对路径*/
        public static  List<String> knownDirs = Arrays.asList(firstPublicDir,
                secondPublicDir, thirdPublicDir, fourthPublicDir, fifthPublicDir);
    }

    public static class Flag {
        public boolean expanded = false;
    }

    @Override
    public void onSizeChanged(long delta, boolean done, FileNode fileNode) {
        totalBytes += delta;
        activeCount--;
        if (done) {
            fileNode.listeners.remove(this);
        }
    }

    /**
     * Creates the list on the first use of a key and then appends, so duplicates are kept in
     * insertion order. Putting the list back is harmless for an existing key because it is the
     * same list.
     */
    public final <K, V> void addToMultimap(K key, V value, Map<K, List<V>> multimap) {
        if (!paused) {
            List<V> values = multimap.get(key);
            if (null == values) {
                values = new ArrayList<>();
            }
            values.add(value);
            multimap.put(key, values);
        }
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public static class CacheKey {
        public final long timestamp;
        public final String path;

        /**
         * path is the part of url from the first occurrence of the decoded marker to the end,
         * marker included, or empty when the marker is absent. URLs that differ only before the
         * marker therefore make equal keys at the same timestamp.
         */
        public CacheKey(String url, long timestamp) {
            this.timestamp = timestamp;
            int index = url.indexOf( StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (index >= 0) {
                path = url.substring(index);
            } else {
                path = "";
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof CacheKey)) {
                return false;
            }

            CacheKey other = (CacheKey) obj;
            return other.path.equals(path) && other.timestamp == timestamp;
        }

        @Override
        public int hashCode() {
            // Keeps only the top eight bits of the path hash, sign-extended, XORed with the low 32
            // bits of timestamp. Example: path hash 0x12345678 and timestamp 5 give 0x12 ^ 5 =
            // 0x17. Equal keys share path and timestamp, so their hashes are equal too.
            return (path.hashCode() >> 24) ^ (int)(timestamp);
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }

    public static class ThreadState {
        /**
         * 1024 * 1024 = 1,048,576 bytes per thread, allocated when the thread first reads
         * threadState.
         */
        public byte[] buffer = new byte[1024 * 1024];
        public Map<String, List<FileNode>> groups = new HashMap<>();
    }

    public interface ListCallback {
        void accept(Map<String, List<FileNode>> groupsByCacheKey, List<FileGroup> groups);
    }
}

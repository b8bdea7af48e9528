/*
 * Keeps user data and two key/value maps, a public one and an internal one, in memory and writes
 * them as JSON into per-session files. Each holder is an AtomicMarkableReference whose mark means
 * it changed since the last write. A writer takes a snapshot and clears the mark under the
 * holder's lock, then writes the file outside the lock. setCustomKey marks the public map and
 * keeps at most one write task pending on the serial worker.
 */
package app.core;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/** Persists user data and key/value metadata into session files. */
public class MetadataStore {
    public final SerialTaskRunner worker;
    public final FileStore fileStore;
    public final String sessionId;

    public MetadataStore(String sessionId, StorageLocations storageLocations, SerialTaskRunner worker) {
        this.sessionId = sessionId;
        this.fileStore = new FileStore(storageLocations);
        this.worker = worker;
    }

    public final KeyValueStore keys = new KeyValueStore(false);
    public final KeyValueStore internalKeys = new KeyValueStore(true);
    public final AtomicMarkableReference<String> userData =
            new AtomicMarkableReference<>(null, false);

    public class KeyValueStore {
        public final AtomicMarkableReference<KeyValueCache> store;
        public final boolean internal;

        public KeyValueStore(boolean internal) {
            this.internal = internal;
            // Both caches take 64 as their first argument; the second is 8192 for internal keys
            // and 1024 otherwise. Each starts unmarked, so write does nothing until a change marks
            // it.
            this.store = new AtomicMarkableReference<KeyValueCache>(
                    new KeyValueCache(
                            64,
                            internal ? 8192 : 1024),
                    false);
        }

        // Atomically hold a single task pending persistence on the backend worker
        public final AtomicReference<Callable<Void>> pendingWrite =
                new AtomicReference<>(null);

        /**
         * Clearing pendingWrite before taking the snapshot lets a change made during this write
         * queue a new task instead of being lost.
         */
        public Void write() throws Exception {
            // Implement a single pending task at a time
            pendingWrite.set(null);

            final Map<String, String> snapshot;

            // Snapshot and unmark happen together under the same lock that setCustomKey takes, so
            // a concurrent put either lands in this snapshot or marks the store again for the next
            // write.
            synchronized (this) {
                if (this.store.isMarked()) {
                    snapshot = this.store.getReference().snapshot();
                    this.store.set(this.store.getReference(), false);
                } else {
                    snapshot = null;
                }
            }

            if (snapshot != null) {
                final File keysFile = this.internal
                        ? fileStore.locations.resolve(sessionId, "internal-keys")
                        : fileStore.locations.resolve(sessionId, "keys");

                Writer writer = null;
                try {
                    // The whole file is rewritten from the snapshot. On any failure the keys file
                    // is deleted rather than left partly written, and the mark stays cleared.
                    final String json = new JSONObject(snapshot).toString();
                    writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(keysFile), FileStore.UTF_8));
                    writer.write(json);
                    writer.flush();
                } catch (Exception e) {
                    if (CommonUtils.INSTANCE.isLoggable(Log.WARN)) {
                        Log.w(CommonUtils.INSTANCE.tag, "Error serializing key/value metadata.", e);
                    }
                    FileStore.delete(keysFile);
                } finally {
                    FirebaseCommonUtils.closeOrLog(writer, "Failed to close key/value metadata file.");
                }

            }
            return null;
        }
    }

    /**
     * Same snapshot-and-unmark pattern on userData's own lock. It always returns null, and unlike
     * the key writes it keeps the file when writing fails.
     */
    public Object writeUserData() throws Exception {
        boolean changed;
        String serializedUserData;
        synchronized (userData) {
            if (userData.isMarked()) {
                serializedUserData = userData.getReference();
                userData.set(serializedUserData, false);
                changed = true;
            } else {
                serializedUserData = null;
                changed = false;
            }
        }

        if (changed) {
            final File userDataFile = fileStore.locations.resolve(sessionId, "user-data");

            Writer writer = null;
            try {
                final String json = new UserIdJsonObject(serializedUserData).toString();
                writer = new BufferedWriter(new OutputStreamWriter(
                        new FileOutputStream(userDataFile),
                        FileStore.UTF_8));
                writer.write(json);
                writer.flush();
            } catch (Exception e) {
                if (CommonUtils.INSTANCE.isLoggable(Log.WARN)) {
                    Log.w(CommonUtils.INSTANCE.tag, "Error serializing user metadata.", e);
                }
            } finally {
                FirebaseCommonUtils.closeOrLog(writer, "Failed to close user metadata file.");
            }
        }

        return null;
    }

    /**
     * Returns false without scheduling when put reports no change. Otherwise it marks the public
     * map dirty and schedules a write only if none is pending, so ten quick calls before the
     * worker runs queue one task, which writes the latest map.
     */
    public boolean setCustomKey(String key, String value) {
        synchronized (keys) {
            if (keys.store.getReference().put(key, value)) {
                keys.store.set(keys.store.getReference(), true);
            } else {
                return false;
            }
        }
        // Each call creates a new method reference, and compareAndSet compares by identity, so
        // only the call that installs its own reference submits it.
        Callable<Void> pending = keys::write;

        // Atomically hold a single task pending persistence on the backend worker
        if (keys.pendingWrite.compareAndSet(null, pending)) {
            worker.callInSequence(pending);
        }
        return true;
    }

}

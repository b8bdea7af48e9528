package app.core;

import java.io.File;

/** Stand-in for the crash reporter's file locations: each session's files lie in a folder of their own. */
public final class StorageLocations {
    public final File root;

    public StorageLocations(File root) {
        this.root = root;
    }

    public File resolve(String sessionId, String fileName) {
        File dir = new File(new File(root, "sessions"), sessionId);
        dir.mkdirs();
        return new File(dir, fileName);
    }
}

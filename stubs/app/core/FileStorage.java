package app.core;

import android.content.Context;

// Stand-in for the Firebase remote config file store: the file a config is written to; reading
// gives no stored config (null), so configs come from the in-memory cache only.
public class FileStorage {
    public final Context context;
    public final String fileName;

    public FileStorage(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public StoredConfig read() {
        return null;
    }
}

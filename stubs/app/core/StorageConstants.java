package app.core;

import android.net.Uri;

// Stand-in for a Firebase Storage internal: the base address of storage URLs; this build reaches no storage server.
public final class StorageConstants {
    public static final Uri BASE_URI = Uri.parse("https://storage.invalid");
}

// Stand-in for a Mobile Ads SDK internal: installs the SDK's signal program jar in the app's files.
// No jar is ever delivered, so none is installed and no install record exists.
package app.core;

import android.content.Context;

import java.io.File;

public class JarInstaller {
    public static final Object LOCK = new Object();

    public final Context context;

    public JarInstaller(Context context, Object signalMode, Object reporter, boolean cacheEnabled) {
        this.context = context;
    }

    public InstallRecord getInstalledRecord(int slot) {
        return null;
    }

    public File getDirectory(String name) {
        return new File(context.getFilesDir(), name);
    }

    public void logEvent(int code, long startTime) {
    }
}

// Stand-in for Play services' com.google.android.gms.common.util.ProcessUtils: the name of the running process.
package com.google.android.gms.common.util;

import android.app.Application;
import android.os.Build;

import java.io.FileInputStream;
import java.io.IOException;

public final class ProcessUtils {
    private ProcessUtils() {
    }

    /** Null when the name cannot be read. */
    public static String getMyProcessName() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        byte[] buffer = new byte[256];
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            int length = Math.max(in.read(buffer), 0);
            int end = 0;
            while (end < length && buffer[end] != 0) {
                end++;
            }
            return end == 0 ? null : new String(buffer, 0, end, "UTF-8");
        } catch (IOException e) {
            return null;
        }
    }
}

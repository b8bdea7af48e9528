/*
 * Computed once, when the class loads, by trying to load android.os.Build; only a
 * ClassNotFoundException gives 0.
 */
package app.core;

/** Which runtime the protobuf classes run on: 1 on Android, 0 elsewhere (read when byte strings load). */
public final class RuntimeInfo {
    public static final int mode = detect();

    private RuntimeInfo() {
    }

    private static int detect() {
        try {
            Class.forName("android.os.Build");
            return 1;
        } catch (ClassNotFoundException e) {
            return 0;
        }
    }
}

/*
 * Tests the java.vendor system property; an unset property yields false, not an exception.
 */
package app.core;

/** Tells whether the code runs on Android, from the VM's vendor. */
public final class AndroidDetector {
    private AndroidDetector() {
    }

    public static boolean isAndroid() {
        return "The Android Project".equals(System.getProperty("java.vendor"));
    }
}

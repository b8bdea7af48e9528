/*
 * Static default bodies for three listener methods taking a d instance; each one does nothing and
 * returns at once.
 */
package app.core;

import com.applovin.exoplayer2.j.d;

public final class DownloadListenerDefaults {
    public static void $default$a(d instance, boolean success) {}
    public static void $default$g(d instance) {}
    public static void $default$h(d instance) {}
}

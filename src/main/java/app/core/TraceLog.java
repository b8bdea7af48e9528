/*
 * Wraps Android Trace sections behind a static switch, so both calls do nothing unless enabled is
 * true.
 */
package app.core;

import android.os.Trace;

/** Sections of the animation's work in the system trace, when tracing is switched on. */
public final class TraceLog {
    /** Off by default: tracing costs time on every frame. */
    public static boolean enabled;

    private TraceLog() {
    }

    public static void trace(String section) {
        if (enabled) {
            Trace.beginSection(section);
        }
    }

    /**
     * The section name is ignored, and Trace.endSection closes the most recently begun section.
     * enabled should therefore not change between a trace call and its endSection, or the begin
     * and end calls get out of step.
     */
    public static void endSection(String section) {
        if (enabled) {
            Trace.endSection();
        }
    }
}

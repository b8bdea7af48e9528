/*
 * Holds timing settings, scale bounds and a set of long values in which -9223372036854775807L
 * serves as the unset marker that every check skips. clampTarget derives an effective target from
 * the base and override values and the optional limits. When that target changes, it restarts the
 * tracking values from it.
 */
package app.core;

public final class ZoomController {
    public final long durationMillis;

    public final long frameIntervalMillis;

    public long targetScale;

    public long overrideScale;

    public long minValue;

    public long maxValue;

    public float defaultScale;

    public float maxScale;

    public float minScale;

    public long lastUpdate;

    public long lastTarget;

    public long startTime;

    public long elapsed;

    public long pending;

    public ZoomController(long durationMillis, long frameIntervalMillis) {
        this.durationMillis = durationMillis;
        this.frameIntervalMillis = frameIntervalMillis;
        // Every long starts unset, so a first clampTarget call while targetScale is still unset
        // changes nothing.
        this.targetScale = -9223372036854775807L;
        this.overrideScale = -9223372036854775807L;
        this.minValue = -9223372036854775807L;
        this.maxValue = -9223372036854775807L;
        this.minScale = 0.97F;
        this.maxScale = 1.03F;
        this.defaultScale = 1.0F;
        this.lastUpdate = -9223372036854775807L;
        this.lastTarget = -9223372036854775807L;
        this.startTime = -9223372036854775807L;
        this.elapsed = -9223372036854775807L;
        this.pending = -9223372036854775807L;
    }

    /**
     * An override replaces the base target but is ignored while the base is unset. For example,
     * target 500 with no override and minValue 600 gives 600; target 500, override 900 and
     * maxValue 800 gives 800.
     */
    public final void clampTarget() {
        long min = this.targetScale;
        if (min != -9223372036854775807L) {
            if (this.overrideScale != -9223372036854775807L) {
                min = this.overrideScale;
            }
            if (this.minValue != -9223372036854775807L && min < this.minValue) {
                min = this.minValue;
            }
            if (this.maxValue != -9223372036854775807L && min > this.maxValue) {
                min = this.maxValue;
            }
        } else {
            min = -9223372036854775807L;
        }
        // An unchanged result returns early, so repeated calls leave startTime and the timing
        // fields intact. A new result sets lastTarget and startTime to it and clears elapsed,
        // pending and lastUpdate.
        if (this.lastTarget == min) {
            return;
        }
        this.lastTarget = min;
        this.startTime = min;
        this.elapsed = -9223372036854775807L;
        this.pending = -9223372036854775807L;
        this.lastUpdate = -9223372036854775807L;
    }
}

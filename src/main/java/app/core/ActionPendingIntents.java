/*
 * Holds a primary and a fallback PendingIntent for each of two request types, plus a start and an
 * end time, and picks which intent to hand out for an UpdateOptions. getPendingIntent reads the
 * options type, prefers the primary intent, and uses the fallback only when isWithinTimeWindow
 * agrees; in every other case it yields null.
 */
package app.core;

import android.app.PendingIntent;

public class ActionPendingIntents {
    public final long endTime;
    public final long startTime;
    public final int type;
    public final int level;
    public final PendingIntent type0FallbackIntent;
    public final PendingIntent type1FallbackIntent;
    public boolean enabled = false;
    public final PendingIntent type0Intent;
    public final PendingIntent type1Intent;

    public ActionPendingIntents(String word, int time, int type, int level, Integer extra, int state, long highTime, long lowTime, long startTime, long endTime, PendingIntent type1Intent, PendingIntent type0Intent, PendingIntent type1FallbackIntent, PendingIntent type0FallbackIntent) {
        this.type = type;
        this.level = level;
        this.startTime = startTime;
        this.endTime = endTime;
        this.type1Intent = type1Intent;
        this.type0Intent = type0Intent;
        this.type1FallbackIntent = type1FallbackIntent;
        this.type0FallbackIntent = type0FallbackIntent;
    }

    /**
     * Each call casts to AutoValue_UpdateOptions, so any other UpdateOptions implementation fails
     * with ClassCastException, and a type other than 0 or 1 returns null. Example: type 1, no
     * type1Intent, fallback allowed, start 100 and end 200 gives type1FallbackIntent; start 300
     * gives null; start 100 and end 100 still passes.
     */
    public final PendingIntent getPendingIntent(UpdateOptions updateOptions) {
        if (((AutoValue_UpdateOptions) updateOptions).type == 0) {
            if (this.type0Intent != null) {
                return this.type0Intent;
            }
            if (this.isWithinTimeWindow(updateOptions)) {
                return this.type0FallbackIntent;
            }
        } else if (((AutoValue_UpdateOptions) updateOptions).type == 1) {
            if (this.type1Intent != null) {
                return this.type1Intent;
            }
            if (this.isWithinTimeWindow(updateOptions)) {
                return this.type1FallbackIntent;
            }
        }
        return null;
    }

    public final boolean isWithinTimeWindow(UpdateOptions updateOptions) {
        return ((AutoValue_UpdateOptions) updateOptions).fallbackAllowed && this.startTime <= this.endTime;
    }
}

/*
 * Judges whether frame pacing is steady from frame timestamps. recordFrame uses the first two
 * timestamps to fix a reference interval. Each later interval is compared with that reference, and
 * frames within tolerance add to a count and a total duration. Outliers set a slot in a 15-entry
 * ring chosen by frame count. isStable needs more than 15 frames and no set slot. reset clears the
 * counters and the ring but leaves lastInterval and the timestamps, which the next first frame
 * overwrites.
 */
package app.core;

import java.util.Arrays;

public final class FrameStatsTracker {
    public final boolean[] recentJank = new boolean[15];
    public long frameCount = 0;
    public long validFrames = 0;
    public long totalDuration = 0;
    public long lastInterval = 0;
    public int jankCount = 0;
    public long firstTimestamp = 0;
    public long previousTimestamp = 0;

    public final void recordFrame(long timestamp) {
        long count = this.frameCount;
        if (count == 0) {
            this.firstTimestamp = timestamp;
        } else if (count == 1) {
            long interval = timestamp - this.firstTimestamp;
            this.lastInterval = interval;
            this.totalDuration = interval;
            this.validFrames = 1L;
        } else {
            long interval = timestamp - this.previousTimestamp;
            long deviation = interval - this.lastInterval;
            // Example: with lastInterval 16000000, an interval of 17500000 deviates by 1500000 and
            // sets slot count % 15; a later in-tolerance frame on that slot clears it and lowers
            // jankCount.
            long slot = count % 15;
            // Intervals deviating by more than 1000000 from the first one are flagged in a 15-slot ring.
            if (Math.abs(deviation) <= 1000000) {
                this.validFrames++;
                this.totalDuration += interval;
                boolean[] flags = this.recentJank;
                if (flags[(int) slot]) {
                    flags[(int) slot] = false;
                    this.jankCount--;
                }
            } else {
                boolean[] flags = this.recentJank;
                if (!flags[(int) slot]) {
                    flags[(int) slot] = true;
                    this.jankCount++;
                }
            }
        }
        this.frameCount++;
        this.previousTimestamp = timestamp;
    }

    public final boolean isStable() {
        return this.frameCount > 15 && this.jankCount == 0;
    }

    public final void reset() {
        this.frameCount = 0L;
        this.validFrames = 0L;
        this.totalDuration = 0L;
        this.jankCount = 0;
        Arrays.fill(this.recentJank, false);
    }
}

/*
 * Base type for work requests, each holding an id, a WorkSpec and a tag set. Builder gives each
 * request a random id and a WorkSpec named after the worker class. build() creates the request
 * through the subclass, checks constraints allowed for expedited work, then moves the builder to a
 * fresh id and WorkSpec for any later build.
 */
package app.core;

import android.os.Build;

import androidx.work.ListenableWorker;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public abstract class WorkRequestBase {
    public UUID id;
    public WorkSpec workSpec;
    public Set<String> tags;

    /**
     * The given set is stored as is, not copied.
     */
    public WorkRequestBase(UUID id, WorkSpec workSpec, Set<String> tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }

    public String getStringId() {
        return this.id.toString();
    }

    public abstract static class Builder<B extends Builder<?, ?>, W extends WorkRequestBase> {
        public UUID id;
        public WorkSpec workSpec;
        public Set<String> tags;
        public boolean backoffSet;

        public Builder(Class<? extends ListenableWorker> workerClass) {
            this.backoffSet = false;
            this.tags = new HashSet<>();
            this.id = UUID.randomUUID();
            // The WorkSpec id is the same random UUID as the builder id, and the worker class name
            // is always added as a tag.
            this.workSpec = new WorkSpec(this.id.toString(), workerClass.getName());
            this.tags.add(workerClass.getName());
            this.thisBuilder();
        }

        public abstract B thisBuilder();

        public abstract W buildInstance();

        public final W build() {
            W request = this.buildInstance();
            WorkConstraints constraints = this.workSpec.constraints;
            // Because && binds tighter than ||, battery-not-low and charging count on every SDK
            // level. Content URI triggers count only from SDK 24, and storage-not-low only from
            // SDK 23.
            boolean hasUnsupportedConstraints = Build.VERSION.SDK_INT >= 24 && constraints.hasContentUriTriggers() || constraints.requiresBatteryNotLow || constraints.requiresCharging || Build.VERSION.SDK_INT >= 23 && constraints.requiresStorageNotLow;
            // This check runs after buildInstance, so a request object is created even when it
            // throws. The builder's id and WorkSpec stay unchanged when it throws.
            if (this.workSpec.expedited && hasUnsupportedConstraints) {
                throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
            } else {
                // After a successful build, the builder gets a new UUID and a new WorkSpec made
                // from the current one, so calling build() again yields a request with a different
                // id.
                this.id = UUID.randomUUID();
                this.workSpec = new WorkSpec(this.workSpec);
                this.workSpec.workSpecId = this.id.toString();
                return request;
            }
        }

        public B setInitialDelay(long duration, TimeUnit timeUnit) {
            // For example, 10 DAYS becomes 864,000,000 ms. toMillis caps overflowing values at
            // Long.MAX_VALUE.
            this.workSpec.initialDelay = timeUnit.toMillis(duration);
            // The delay is stored before this check, so the WorkSpec keeps the too-large value
            // when the exception is thrown. The check rejects any delay that, added to the current
            // time in milliseconds, would reach Long.MAX_VALUE.
            if (Long.MAX_VALUE - System.currentTimeMillis() <= this.workSpec.initialDelay) {
                throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
            } else {
                return (B) this;
            }
        }
    }
}

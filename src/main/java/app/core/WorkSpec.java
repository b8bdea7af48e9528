/*
 * Describes one unit of scheduled work: its id, worker class, state, input and output, delays,
 * periodic interval and flex window, constraints, retry backoff and expedite settings.
 * calculateNextRunTime combines these into the next run time, and retry backoff takes precedence
 * over periodic and one-time timing. A copy constructor, a field-by-field equals and a hashCode
 * over the same fields let specs be duplicated and compared by value.
 */
package app.core;

public final class WorkSpec {
    public static final String TAG = Logger2.createTag("WorkSpec");
    public String workSpecId;
    public WorkInfoState state = WorkInfoState.ENQUEUED;
    public String workerClassName;
    public String inputMergerClassName;
    public DataBundle input;
    public DataBundle output;
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;

    public WorkConstraints constraints = WorkConstraints.NONE;
    public int runAttemptCount;
    public RetryBackoff backoffPolicy = RetryBackoff.EXPONENTIAL;
    /**
     * Retry base of 30 seconds, multiplied by the attempt count or doubled per attempt depending
     * on backoffPolicy.
     */
    public long backoffDelayDuration = 30000L;

    public long periodStartTime;

    public long scheduleOffset;
    public long lastEnqueueTime;
    public boolean expedited;
    public QuotaPolicy outOfQuotaPolicy;

    {
        // The initializer runs before either constructor body, so both constructors start from
        // these defaults; the copy constructor then overwrites every field.
        output = DataBundle.EMPTY;
        // input and output start as the same EMPTY bundle object.
        input = output;
        outOfQuotaPolicy = QuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;

        initialDelay = 0L;
        intervalDuration = 0L;
        flexDuration = 0L;
        runAttemptCount = 0;
        backoffDelayDuration = 30000L;
        periodStartTime = 0L;
        scheduleOffset = 0L;
        lastEnqueueTime = -1L;
        expedited = false;
    }

    public WorkSpec(String id, String workerClass) {
        this.workSpecId = id;
        this.workerClassName = workerClass;
    }

    /**
     * @return {@code true} if periodic work is specified
     */
    public boolean isPeriodic() {
        // Any nonzero interval, including a negative one, counts as periodic.
        return this.intervalDuration != 0;
    }

    /**
     * Calculates when the work should run next, taking into account delays,
     * backoffs and periodicity, and returns the time in milliseconds.
     */
    public long calculateNextRunTime() {
        // A retry wins over periodic or one-time timing: an ENQUEUED spec that has already been
        // attempted is scheduled from periodStartTime plus its backoff.
        if ((this.state == WorkInfoState.ENQUEUED) && runAttemptCount > 0) {
            // Linear gives e.g. 30000 * 3 = 90000 ms; exponential gives 30000 * 2^(3 - 1) = 120000
            // ms. Exponential first hits the cap on the eleventh attempt, where 30000 * 1024 =
            // 30720000 exceeds 18000000.
            long delay = (this.backoffPolicy == RetryBackoff.LINEAR)
                ? this.backoffDelayDuration * this.runAttemptCount
                : (long) Math.scalb((float) this.backoffDelayDuration, this.runAttemptCount - 1);
            // backoff is capped at five hours
            return this.periodStartTime + Math.min(18000000L, delay);
        } else if (!isPeriodic()) {
            // One-time work with no period start runs initialDelay after now; otherwise the delay
            // counts from periodStartTime, e.g. start 1000 and delay 500 give 1500.
            return (this.periodStartTime == 0)
                ? System.currentTimeMillis() + this.initialDelay : this.periodStartTime + this.initialDelay;
        } else {
            long now = System.currentTimeMillis();
            // A zero periodStartTime marks the first period, which begins initialDelay from now.
            long currentRuntime = (this.periodStartTime == 0)
                    ? now + this.initialDelay
                    : this.periodStartTime;
            if (this.flexDuration != this.intervalDuration) {
                // With a flex window the first run lands at start + interval - flex, e.g. interval
                // 900000 and flex 300000 give start + 600000; later runs land one full interval
                // after periodStartTime.
                long flexOffset = (this.periodStartTime == 0) ? (-1 * this.flexDuration) : 0;
                return currentRuntime + this.intervalDuration + flexOffset;
            } else {
                // Without a flex window the first run is at the start itself and later runs come
                // one interval after periodStartTime.
                return currentRuntime + ((this.periodStartTime != 0) ? this.intervalDuration : 0);
            }
        }
    }

    /**
     * @return {@code true} if this {@link WorkSpec} has any constraints set
     */
    public boolean hasConstraints() {
        // Any constraints not equal to NONE count as set.
        return !WorkConstraints.NONE.equals(this.constraints);
    }

    /**
     * Copy constructor for {@link WorkSpec}s.
     *
     * @param other The other {@link WorkSpec}
     */
    public WorkSpec(WorkSpec other) {
        // Strings and enum values are shared with the other spec; input, output and constraints
        // are rebuilt through constructors that take the other spec's objects.
        this.workSpecId = other.workSpecId;
        this.workerClassName = other.workerClassName;
        this.state = other.state;
        this.inputMergerClassName = other.inputMergerClassName;
        this.input = new DataBundle(other.input);
        this.output = new DataBundle(other.output);
        this.initialDelay = other.initialDelay;
        this.intervalDuration = other.intervalDuration;
        this.flexDuration = other.flexDuration;
        this.constraints = new WorkConstraints(other.constraints);
        this.runAttemptCount = other.runAttemptCount;
        this.backoffPolicy = other.backoffPolicy;
        this.backoffDelayDuration = other.backoffDelayDuration;
        this.periodStartTime = other.periodStartTime;
        this.scheduleOffset = other.scheduleOffset;
        this.lastEnqueueTime = other.lastEnqueueTime;
        this.expedited = other.expedited;
        this.outOfQuotaPolicy = other.outOfQuotaPolicy;
    }

    @Override
    public String toString() {
        // Only the id appears in the text, built through the StringUtil helpers.
        final StringBuilder builder = StringUtil.newBuilder("{WorkSpec: ");
        return StringUtil.appendParts(builder, this.workSpecId, "}");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact WorkSpec class; null is never equal.
        if (o == null || WorkSpec.class != o.getClass()) return false;
        WorkSpec workSpec = (WorkSpec) o;
        if (this.initialDelay != workSpec.initialDelay) return false;
        if (this.intervalDuration != workSpec.intervalDuration) return false;
        if (this.flexDuration != workSpec.flexDuration) return false;
        if (this.runAttemptCount != workSpec.runAttemptCount) return false;
        if (this.backoffDelayDuration != workSpec.backoffDelayDuration) return false;
        if (this.periodStartTime != workSpec.periodStartTime) return false;
        if (this.scheduleOffset != workSpec.scheduleOffset) return false;
        if (this.lastEnqueueTime != workSpec.lastEnqueueTime) return false;
        if (this.expedited != workSpec.expedited) return false;
        // workSpecId and workerClassName are dereferenced without null checks, so both must be
        // set; only inputMergerClassName is compared null-safely.
        if (!this.workSpecId.equals(workSpec.workSpecId)) return false;
        if (this.state != workSpec.state) return false;
        if (!this.workerClassName.equals(workSpec.workerClassName)) return false;
        if (this.inputMergerClassName != null ? !this.inputMergerClassName.equals(workSpec.inputMergerClassName)
            : workSpec.inputMergerClassName != null) return false;
        if (!this.input.equals(workSpec.input)) return false;
        if (!this.output.equals(workSpec.output)) return false;
        if (!this.constraints.equals(workSpec.constraints)) return false;
        if (this.backoffPolicy != workSpec.backoffPolicy) return false;
        return this.outOfQuotaPolicy == workSpec.outOfQuotaPolicy;
    }

    @Override
    public int hashCode() {
        // Uses the same fields equals compares, and needs non-null id, state, worker class, input,
        // output, constraints, backoffPolicy and outOfQuotaPolicy.
        int result = this.workSpecId.hashCode();
        result = 31 * result + this.state.hashCode();
        result = 31 * result + this.workerClassName.hashCode();
        result = 31 * result + ((this.inputMergerClassName != null) ? this.inputMergerClassName.hashCode() : 0);
        result = 31 * result + this.input.hashCode();
        result = 31 * result + this.output.hashCode();
        // Each long folds its high and low halves with XOR, as Long.hashCode does; the default
        // lastEnqueueTime of -1 folds to 0.
        result = 31 * result + (int) (this.initialDelay ^ (this.initialDelay >>> 32));
        result = 31 * result + (int) (this.intervalDuration ^ (this.intervalDuration >>> 32));
        result = 31 * result + (int) (this.flexDuration ^ (this.flexDuration >>> 32));
        result = 31 * result + this.constraints.hashCode();
        result = 31 * result + this.runAttemptCount;
        result = 31 * result + this.backoffPolicy.hashCode();
        result = 31 * result + (int) (this.backoffDelayDuration ^ (this.backoffDelayDuration >>> 32));
        result = 31 * result + (int) (this.periodStartTime ^ (this.periodStartTime >>> 32));
        result = 31 * result + (int) (this.scheduleOffset ^ (this.scheduleOffset >>> 32));
        result = 31 * result + (int) (this.lastEnqueueTime ^ (this.lastEnqueueTime >>> 32));
        result = 31 * result + (this.expedited ? 1 : 0);
        result = 31 * result + this.outOfQuotaPolicy.hashCode();
        return result;
    }

    /**
     * Pairs a work id with its state; equality and hash use both, and equals accepts subclasses
     * through instanceof.
     */
    public static class IdAndState {
        public String id;
        public WorkInfoState state;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof IdAndState)) return false;

            IdAndState that = (IdAndState) o;
            if (this.state != that.state) return false;
            // State is compared first, and the id must be non-null.
            return this.id.equals(that.id);
        }

        @Override
        public int hashCode() {
            int result = this.id.hashCode();
            result = 31 * result + this.state.hashCode();
            return result;
        }
    }
}

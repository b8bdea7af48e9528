/*
 * Holds a fixed set of request options copied field by field from a mutable Builder. The Builder's
 * instance initializer sets the defaults before its constructor runs. A nested Listener interface
 * reports when the app enters or leaves the background.
 */
package app.core;

@Deprecated
public final class RequestOptions {
    /** Told when the app goes to or leaves the background. */
    public interface Listener {
        void onBackgroundStateChanged(boolean isBackground);
    }

    public final boolean autoRefresh;
    public final boolean debugEnabled;
    /**
     * Null when the builder's mediator was never assigned, since the initializer leaves it unset.
     */
    public final MediatorType mediator;
    public final int sampleRate;
    public final boolean verbose;
    public final int maxRetries;
    public final int delay;

    /**
     * Values are copied once, so later changes to the builder do not reach this object.
     */
    public RequestOptions(Builder builder) {
        this.debugEnabled = builder.debugEnabled;
        this.maxRetries = builder.maxRetries;
        this.delay = builder.delay;
        this.autoRefresh = builder.autoRefresh;
        this.sampleRate = builder.sampleRate;
        this.mediator = builder.mediator;
        this.verbose = builder.verbose;
    }

    public static final class Builder {
        public boolean autoRefresh;
        public boolean debugEnabled;
        public int delay;
        public MediatorType mediator;
        public int maxRetries;
        public int sampleRate;
        public boolean verbose;

        public Builder() {
        }

        {
            // Runs before the empty constructor body, so every new Builder starts with retries -1,
            // sample rate 1, delay 0 and all flags false.
            this.debugEnabled = false;
            this.maxRetries = -1;
            this.delay = 0;
            this.autoRefresh = false;
            this.sampleRate = 1;
            this.verbose = false;
        }
    }
}

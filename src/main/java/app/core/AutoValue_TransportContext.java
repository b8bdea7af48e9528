/*
 * Holds the fields of a transport context, filled in by its Builder. build copies the builder's
 * three fields into a new instance, and the extras array is kept as passed, not copied.
 */
package app.core;

/** The value class of {@link TransportContext}: a backend name, its extras and a priority. */
public final class AutoValue_TransportContext extends TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public AutoValue_TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }

    public static final class Builder extends TransportContext.Builder {
        public String backendName;
        /**
         * No setter here touches extras; build passes whatever this field holds, which is null
         * unless it is assigned directly.
         */
        public byte[] extras;
        public Priority priority;

        @Override
        public TransportContext.Builder setBackendName(String backendName) {
            // Returns this so that setters chain; the declared return type is the base Builder.
            this.backendName = backendName;
            return this;
        }

        @Override
        public TransportContext.Builder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        @Override
        public TransportContext build() {
            return new AutoValue_TransportContext(backendName, extras, priority);
        }
    }
}

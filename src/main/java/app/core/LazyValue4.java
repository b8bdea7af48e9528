/*
 * Holds a value either as a SerializableMessage in source or as serialized bytes in resolved, and
 * serializes source only when bytes are first asked for. Both fields are volatile, and writes
 * happen under the instance lock after a second check, so racing resolve calls serialize at most
 * once. Loading the class first runs ExtensionRegistry3.load().
 */
package app.core;

public class LazyValue4 {
    public volatile SerializableMessage source;
    public volatile ByteString4 resolved;

    static {
        ExtensionRegistry3.load();
    }

    /**
     * Prefers the byte length of resolved, cast to ByteString2, then the message's serializedSize,
     * and returns 0 when both are absent.
     */
    public final int size() {
        ByteString4 current = this.resolved;
        if (current != null) {
            return ((ByteString2)current).bytes.length;
        } else {
            return this.source != null ? this.source.serializedSize() : 0;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LazyValue4)) {
            return false;
        } else {
            LazyValue4 otherValue = (LazyValue4)other;
            SerializableMessage thisSource = this.source;
            SerializableMessage otherSource = otherValue.source;
            // With no message on either side, the serialized forms are compared.
            if (thisSource == null && otherSource == null) {
                return this.resolve().equals(otherValue.resolve());
            } else if (thisSource != null && otherSource != null) {
                return thisSource.equals(otherSource);
            } else if (thisSource != null) {
                otherValue.initialize(thisSource.defaultInstance());
                return thisSource.equals(otherValue.source);
            } else {
                this.initialize(otherSource.defaultInstance());
                return this.source.equals(otherSource);
            }
        }
    }

    /**
     * Only the first call that finds source null takes effect, and it also sets resolved to EMPTY.
     */
    public final void initialize(SerializableMessage message) {
        if (this.source != null) {
            return;
        }

        synchronized(this) {
            if (this.source != null) {
                return;
            }

            try {
                // Never runs; lets the handler below compile.
                if (false) {
                    throw (KeyException) null;
                }
                this.source = message;
                this.resolved = ByteString4.EMPTY;
            } catch (KeyException e) {
                this.source = message;
                this.resolved = ByteString4.EMPTY;
            }

        }
    }

    public final ByteString4 resolve() {
        if (this.resolved != null) {
            return this.resolved;
        } else {
            synchronized(this) {
                if (this.resolved != null) {
                    return this.resolved;
                }

                if (this.source == null) {
                    this.resolved = ByteString4.EMPTY;
                } else {
                    this.resolved = this.source.toByteString();
                }

                return this.resolved;
            }
        }
    }

    /**
     * A constant hash stays consistent with equals whichever branch equals takes.
     */
    public int hashCode() {
        return 1;
    }
}

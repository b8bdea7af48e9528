/*
 * Holds a message source and its resolved byte form, both in volatile fields with double-checked
 * locking. setSource installs a source only when none is set and resets the resolved bytes to
 * EMPTY. getResolved fills resolved from the source under the lock when it is still null, and
 * caches the result.
 */
package app.core;

public class LazyValue5 {
    public volatile KeyProto source;
    public volatile ByteString3 resolved;

    static {
        // Makes sure the registry class is initialized together with this one.
        ExtensionRegistry3 emptyRegistry = ExtensionRegistry3.EMPTY;
    }

    /**
     * The resolved bytes take priority and are cast to ByteString3Literal to read their length.
     * The source's serialized size is used only when nothing is resolved, and 0 is returned when
     * neither is set.
     */
    public final int size() {
        if (this.resolved != null) {
            return ((ByteString3Literal) this.resolved).bytes.length;
        }
        if (this.source != null) {
            return this.source.serializedSize();
        }
        return 0;
    }

    public final void setSource(KeyProto newSource) {
        // The unsynchronized check skips the lock once a source exists, and the recheck under the
        // lock makes a second concurrent call a no-op.
        KeyProto keyProto = this.source;
        if (keyProto == null) {
            synchronized (this) {
                if (this.source == null) {
                    try {
                        // Never taken; keeps the catch clause legal.
                        if (false) {
                            throw (KeyException) null;
                        }
                        this.source = newSource;
                        this.resolved = ByteString3.EMPTY;
                    } catch (KeyException e) {
                        this.source = newSource;
                        this.resolved = ByteString3.EMPTY;
                    }
                }
            }
        }
    }

    public final ByteString3 getResolved() {
        ByteString3 byteString3 = this.resolved;
        if (byteString3 != null) {
            return byteString3;
        }
        synchronized (this) {
            byteString3 = this.resolved;
            if (byteString3 != null) {
                return byteString3;
            }
            // A missing source yields EMPTY, which is cached like any other result so later calls
            // return the same object.
            KeyProto currentSource = this.source;
            if (currentSource == null) {
                byteString3 = ByteString3.EMPTY;
            } else {
                byteString3 = currentSource.toByteString();
            }
            this.resolved = byteString3;
            return byteString3;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyValue5)) {
            return false;
        }
        LazyValue5 lazyValue5 = (LazyValue5) obj;
        KeyProto thisSource = this.source;
        KeyProto otherSource = lazyValue5.source;
        // If only one side has a source, the other side is first given that source's default
        // instance, so the comparison succeeds only when the set source equals its own default.
        // With no source on either side, the resolved bytes are compared instead.
        if (thisSource != null || otherSource != null) {
            if (thisSource != null && otherSource != null) {
                return thisSource.equals(otherSource);
            }
            if (thisSource != null) {
                lazyValue5.setSource(thisSource.defaultInstance());
                return thisSource.equals(lazyValue5.source);
            }
            setSource(otherSource.defaultInstance());
            return this.source.equals(otherSource);
        } else if (getResolved().equals(lazyValue5.getResolved())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, which can compare sources or bytes
        // depending on state, at the cost of putting every instance in the same bucket.
        return 1;
    }
}

/*
 * Holds one SourceTargetPair, fixed at construction, behind the Marker27 interface.
 */
package app.core;

/** The MAC primitive made for an HMAC key (the key-to-primitive constructor of HmacKeyManager). */
public final class PairAdapter implements Marker27 {
    public final SourceTargetPair key;

    public PairAdapter(SourceTargetPair key) {
        this.key = key;
    }
}

/*
 * Three shared specs: case_ and else_ use TLS and goto_ does not, and the flag is all a spec
 * holds.
 */
package app.core;

/** A connection spec (OkHttp-like); do__2 tells whether it uses TLS. */
public final class uw8 {
    public static final uw8 case_ = new uw8(true);
    public static final uw8 else_ = new uw8(true);
    public static final uw8 goto_ = new uw8(false);

    public final boolean do__2;

    public uw8(boolean tls) {
        this.do__2 = tls;
    }
}

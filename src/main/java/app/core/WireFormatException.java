/*
 * IOException that carries a recoverable flag and a detail code. createRecoverable wraps a cause
 * with the flag set; create builds a non-recoverable exception with no cause. Both use detail code
 * 1.
 */
package app.core;

import java.io.IOException;

public class WireFormatException extends IOException {

    public final boolean recoverable;
    public final int detailCode;

    public WireFormatException(String msg, Throwable cause, boolean recoverable, int detailCode) {
        super(msg, cause);
        this.recoverable = recoverable;
        this.detailCode = detailCode;
    }

    public static WireFormatException createRecoverable(String msg, Throwable cause) {
        return new WireFormatException(msg, cause, true, 1);
    }

    public static WireFormatException create(String msg) {
        return new WireFormatException(msg, null, false, 1);
    }
}

/*
 * Checked exception whose message-taking constructors reject an empty detail message. The check
 * runs after the superclass constructor has run.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;

public class SignalException2 extends Exception {
    /**
     * Leaves the detail message null, bypassing the non-empty check.
     */
    @Deprecated
    public SignalException2() {
    }

    public SignalException2(String reason) {
        super(reason);
        Preconditions.checkNotEmpty(reason, "Detail message must not be empty");
    }

    public SignalException2(String reason, Throwable cause) {
        super(reason, cause);
        Preconditions.checkNotEmpty(reason, "Detail message must not be empty");
    }
}

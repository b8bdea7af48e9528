/*
 * IOException whose message joins the cause's simple class name and message; cause must be
 * non-null.
 */
package app.core;

import java.io.IOException;

public final class UnexpectedErrorException extends IOException {
    public UnexpectedErrorException(Throwable cause) {
        super(StringUtil.format("Unexpected ", cause.getClass().getSimpleName(), ": ", cause.getMessage()), cause);
    }
}

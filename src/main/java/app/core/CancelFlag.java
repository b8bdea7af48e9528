/*
 * Holds one atomic cancelled flag, starting false, that several threads can set and poll.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelFlag {

    public final AtomicBoolean cancelled = new AtomicBoolean(false);
}

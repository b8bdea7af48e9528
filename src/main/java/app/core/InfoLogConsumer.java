/*
 * Consumer that logs at info level, through the given Logger4, the task and message held in the
 * wrapped future's originalCookie and originalHash fields.
 */
package app.core;

public final class InfoLogConsumer implements ThrowingConsumer {
    public final ForwardingFuture future;

    @Override
    public final void accept(Object obj) {
        ForwardingFuture source = this.future;
        Logger4 logger = (Logger4) obj;
        Object task = source.originalCookie;
        String error = source.originalHash;
        logger.info((Task3) task, error);
    }

    public InfoLogConsumer(ForwardingFuture future) {
        this.future = future;
    }
}

/*
 * Declares a job contract that can sit in a coroutine context, keyed by one shared Key instance.
 * Reading the _init_ constant runs begin, which calls CoroutinesKt.ensureInitialized.
 */
package app.core;

import java.util.concurrent.CancellationException;

public interface Job extends CoroutineContext.Element {
    public static final Key KEY = Key.INSTANCE;

    // Runs the one-time setup when the interface is first loaded.
    public static final boolean _init_ = Job.begin();

    public ChildHandle attachChild(ByteStreamListener byteStreamListener);

    public Stoppable invokeOnCompletionWithFlags(boolean invokeImmediately, boolean onCancelling, Function1<? super Throwable, UnitResult> valueConsumer);

    public boolean isCompleted();

    public boolean isActive();

    public Stoppable invokeOnCompletion(Function1<? super Throwable, UnitResult> valueConsumer);

    public void cancel(CancellationException cancellationException);

    public boolean start();

    public CancellationException getCancellationException();

    /**
     * Returns true only so that its side effect can initialize a constant field.
     */
    static boolean begin() {
        CoroutinesKt.ensureInitialized();
        return true;
    }

    /**
     * Every job is found under this single INSTANCE, which KEY also refers to.
     */
    public static final class Key implements CoroutineContext.Key<Job> {
        public static final Key INSTANCE = new Key();
    }
}

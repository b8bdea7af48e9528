/*
 * Connects a child to a parent listener. When the child's cancellation arrives through invoke,
 * parentJob is notified with this handle's job, while childCancelled passes the question on to
 * that job and returns its answer.
 */
package app.core;

public final class JobChildHandle extends ResumeHandler implements ChildHandle {
    public final ByteStreamListener parentJob;

    public JobChildHandle(ByteStreamListener byteStreamListener) {
        parentJob = byteStreamListener;
    }

    @Override
    public Job getParent() {
        return getJob();
    }

    @Override
    public Object invoke(Object obj) {
        onChildCancelled((Throwable) obj);
        return UnitResult.INSTANCE;
    }

    @Override
    public void onChildCancelled(Throwable th) {
        parentJob.onStateChanged(getJob());
    }

    @Override
    public boolean childCancelled(Throwable th) {
        return getJob().childCancelled(th);
    }
}

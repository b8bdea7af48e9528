/*
 * Wraps a Layout2 timeline and passes every window, period and item query straight to the
 * delegate. A subclass overrides only the answers it needs to change and inherits the rest
 * unchanged.
 */
package app.core;

/** A timeline that answers every question with its delegate's answer; subclasses change some. */
public class ForwardingWrapper extends Layout2 {
    /**
     * Receives every call this class does not override. It is final, so a wrapper stays bound to
     * one timeline for its whole life.
     */
    public final Layout2 delegate;

    public ForwardingWrapper(Layout2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getWindowCount() {
        return delegate.getWindowCount();
    }

    @Override
    public WindowState getWindow(int windowIndex, WindowState window, long defaultPositionProjectionUs) {
        return delegate.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }

    @Override
    public int getPeriodCount() {
        return delegate.getPeriodCount();
    }

    @Override
    public TimelineWindow getPeriod(int periodIndex, TimelineWindow period, boolean setIds) {
        return delegate.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public int indexOfItem(Object uid) {
        return delegate.indexOfItem(uid);
    }

    @Override
    public Object getItem(int periodIndex) {
        return delegate.getItem(periodIndex);
    }
}

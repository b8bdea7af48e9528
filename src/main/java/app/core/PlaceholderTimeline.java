/*
 * Wraps a Layout2 and hides one period uid and one window uid behind placeholder values. getItem
 * and getPeriod replace periodUid with PLACEHOLDER, and getWindow replaces windowUid with
 * WindowState.DUMMY_UID. indexOfItem reverses the period swap, so an index found through this
 * wrapper matches the delegate's own index.
 */
package app.core;

public final class PlaceholderTimeline extends ForwardingWrapper
{
    /**
     * A fresh Object equals only itself, so it can never match a uid that comes from the delegate.
     */
    public static final Object PLACEHOLDER;
    public final Object periodUid;
    public final Object windowUid;

    static {
        PLACEHOLDER = new Object();
    }
    
    public PlaceholderTimeline(final Layout2 layout2, final Object o, final Object periodUid) {
        super(layout2);
        this.windowUid = o;
        this.periodUid = periodUid;
    }
    
    public final Object getItem(final int n) {
        final Object item = this.delegate.getItem(n);
        if (ArrayUtils3.isEqual(item, this.periodUid)) {
            return PlaceholderTimeline.PLACEHOLDER;
        }
        return item;
    }
    
    @Override
    public final TimelineWindow getPeriod(int n, final TimelineWindow timelineWindow, final boolean b) {
        this.delegate.getPeriod(n, timelineWindow, b);
        // The tag is replaced only when b is true; when b is false, the delegate's tag stays as it
        // is. The caller's timelineWindow is filled in place and returned.
        if (ArrayUtils3.isEqual(timelineWindow.tag, this.periodUid) && b) {
            timelineWindow.tag = PlaceholderTimeline.PLACEHOLDER;
        }
        return timelineWindow;
    }
    
    @Override
    public final WindowState getWindow(final int n, final WindowState window, final long n2) {
        this.delegate.getWindow(n, window, n2);
        if (ArrayUtils3.isEqual(window.uid, this.windowUid)) {
            window.uid = WindowState.DUMMY_UID;
        }
        return window;
    }
    
    @Override
    public final int indexOfItem(final Object o) {
        final Layout2 delegate = this.delegate;
        Object o2 = o;
        // The placeholder maps back to the real period uid when one is known
        if (PlaceholderTimeline.PLACEHOLDER.equals(o)) {
            o2 = o;
            // With no known periodUid, the placeholder itself is passed to the delegate and looked
            // up like any other uid.
            if (this.periodUid != null) {
                o2 = this.periodUid;
            }
        }
        return delegate.indexOfItem(o2);
    }
}

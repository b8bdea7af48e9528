package app.core;

/** Scratch window and period a period search fills while it walks a timeline. */
public final class SearchRange {
    /** The window searched: its first and last period index. */
    public final WindowState bounds = new WindowState();
    /** The period looked up in the target timeline. */
    public final TimelineWindow limit = new TimelineWindow();
}

package app.core;

/** A group of checkable views, such as chips, of which one or several may be checked. */
public class SelectionGroup {
    /** Told when the checked views of the group change. */
    public interface Listener {
    }
}

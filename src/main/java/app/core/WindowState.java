package app.core;

/** A window of a media timeline, known by its uid. */
public final class WindowState {
    /** The uid of the one window of a single-window timeline. */
    public static final Object DUMMY_UID = new Object();

    public Object uid = DUMMY_UID;
}

package app.core;

/**
 * Stand-in for the Firebase Analytics screen info: a screen's name, class and id, whether it was
 * set automatically and when, and whether its engagement is still to be reported.
 */
public final class ScreenView {
    public final String name;
    public final String screenClass;
    public final long id;
    public final boolean automatic;
    public final long timestamp;
    public boolean dirty;

    public ScreenView(String name, String screenClass, long id) {
        this(name, screenClass, id, false, 0L);
    }

    public ScreenView(String name, String screenClass, long id, boolean automatic, long timestamp) {
        this.name = name;
        this.screenClass = screenClass;
        this.id = id;
        this.automatic = automatic;
        this.timestamp = timestamp;
    }
}

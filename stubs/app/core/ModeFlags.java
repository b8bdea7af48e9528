// Stand-in for an analytics internal: the mode read before the analytics state is sent (none set).
package app.core;

public final class ModeFlags {
    public static int mode;

    private ModeFlags() {
    }
}

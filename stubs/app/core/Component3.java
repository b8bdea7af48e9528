// Stand-in for a Mobile Ads SDK internal: the response component a session builder builds (one kind of
// the built ad component); its response provider provides nothing.
package app.core;

public abstract class Component3 extends AdLoaderBase {
    /** A provider read with provide(). */
    public interface Provider {
        Object provide();
    }

    public final Provider responseProvider = () -> null;
}

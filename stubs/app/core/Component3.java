// Stand-in for a Mobile Ads SDK internal: the response component a session builder builds; its
// response provider provides nothing.
package app.core;

public class Component3 {
    /** A provider read with provide(). */
    public interface Provider {
        Object provide();
    }

    public final Provider responseProvider = () -> null;
}

/*
 * Declares a type and the Factory that builds it from Params, an immutable bundle of an int id, a
 * long size, a name and int flags fixed at construction.
 */
package app.core;

/** Something a Factory opens from its Params (an id, a size, a name and flags). */
public interface OpenHelper {

    /** Opens an OpenHelper for the given parameters. */
    interface Factory {
        OpenHelper create(Params params);
    }

    /** What an OpenHelper is opened with. */
    final class Params {
        public final int id;
        public final long size;
        public final String name;
        public final int flags;

        public Params(int id, long size, String name, int flags) {
            this.id = id;
            this.size = size;
            this.name = name;
            this.flags = flags;
        }
    }
}

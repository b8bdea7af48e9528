/*
 * Implements OpenHelper as a plain holder whose four fields copy the constructor arguments and
 * never change afterwards.
 */
package app.core;

/** The OpenHelper a factory opens: it keeps the parameters it was opened with. */
public final class OpenHelperImpl implements OpenHelper {
    public final int id;
    public final long size;
    public final String name;
    public final int flags;

    public OpenHelperImpl(int id, long size, String name, int flags) {
        this.id = id;
        this.size = size;
        this.name = name;
        this.flags = flags;
    }
}

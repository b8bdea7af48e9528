// Stand-in for the analytics SDK's phenotype flag holder: its flags read their defaults (off, zero).
package app.core;

public final class Tracer {
    /** The flag values of the holder. */
    public interface FlagValues {
        long getMillis();
    }

    public static final Supplier<FlagValues> instance = () -> () -> 0L;

    private Tracer() {
    }

    /** The holder's switch flag; off. */
    public static boolean endSection() {
        return false;
    }
}

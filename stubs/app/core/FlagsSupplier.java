// Stand-in for a Play services internal: supplies the flags object it was built for.
package app.core;

public interface FlagsSupplier {
    Object get();
}

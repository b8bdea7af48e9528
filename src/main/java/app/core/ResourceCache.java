/*
 * Holds two equation-row pools and one solver-variable pool, each built with 256, plus a 32-slot
 * variable array, all created with the cache.
 */
package app.core;

/**
 * Cache for equation rows and variables.
 */
public class ResourceCache {

    public ObjectPool3<EquationRow> primaryEntries = new ObjectPool3<>(256);
    public ObjectPool3<EquationRow> secondaryEntries = new ObjectPool3<>(256);
    public ObjectPool3<SolverVariable> listEntries = new ObjectPool3<>(256);
    public SolverVariable[] slots = new SolverVariable[32];

    public ResourceCache() {
    }
}

/*
 * Abstract field writer with two shared implementations, FAST and SAFE, built once at class load;
 * each implementation clears or stores an object's field identified by a long.
 */
package app.core;

public abstract class MemoryAccessor
{
    public static final MemoryAccessor FAST;
    public static final MemoryAccessor SAFE;
    
    static {
        FAST = new ListFieldCopier2();
        SAFE = new ListFieldCopier3();
    }
    
    public abstract void clearField(final Object p0, final long p1);
    
    public abstract void putField(final Object p0, final Object p1, final long p2);
}

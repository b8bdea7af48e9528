/*
 * A single SourceDefaults implementation exposed through INSTANCE, so callers can share it instead
 * of allocating their own.
 */
package app.core;

public final class SharedSingleton
    implements SourceDefaults
{

    public static final SharedSingleton INSTANCE = new SharedSingleton();

}

/*
 * Provides a shared static instance of a HolderBase subclass that declares no members.
 */
package app.core;

public final class EmptyHolder11 extends HolderBase {
    public static final EmptyHolder11 INSTANCE = new EmptyHolder11();
}

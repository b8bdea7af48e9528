/*
 * Abstract operations on a message field at a numeric offset, namely reading it as a list,
 * freezing it and copying it, with two static instances to use.
 */
package app.core;

import java.util.List;

public abstract class ExtensionAccessor {
    public static final ExtensionAccessor listAccessor = new ListFieldAccessor();
    public static final ExtensionAccessor unknownFieldAccessor = new ListFieldCopier();

    public abstract List<?> getList(Object message, long offset);
    public abstract void makeImmutable(Object message, long offset);
    public abstract void copyField(Object source, Object target, long offset);
}

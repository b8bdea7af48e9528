package app.core;

/** How a message's repeated field at a memory offset is frozen and merged (a MemoryAccessor). */
public abstract class ListFieldHandler extends MemoryAccessor {
    /** Makes the list at offset in message immutable. */
    public abstract void clearField(Object message, long offset);

    /** Appends the list at offset in source to the one in message. */
    public abstract void putField(Object message, Object source, long offset);
}

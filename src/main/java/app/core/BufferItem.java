package app.core;

/** An item kept in the fixed-size ring of an {@link ItemBuffer}. */
public interface BufferItem {
}

package app.core;

// AB-SKELETON
public class BufferedChannelBase<T> {
}

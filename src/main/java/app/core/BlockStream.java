package app.core;

// AB-SKELETON
public interface BlockStream {
}

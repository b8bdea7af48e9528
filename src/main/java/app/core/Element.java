package app.core;

// DH-SKELETON
public interface Element {
}

package app.core;

// DH-SKELETON
public class DependencyNode<T1> {
}

package app.core;

// DH-SKELETON
public class DependencyNode2 {
}

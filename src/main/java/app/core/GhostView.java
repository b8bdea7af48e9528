package app.core;

// DH-SKELETON
public class GhostView {
}

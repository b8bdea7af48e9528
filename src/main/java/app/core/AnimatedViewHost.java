package app.core;

// AB-SKELETON
public class AnimatedViewHost {
}

package app.core;

// AB-SKELETON
public class AnimatorListener2 {
}
